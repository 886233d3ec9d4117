package insurance.quote;

/**
 * Proposal holder mixing setters that return void with setters that return this. Only the latter
 * can be chained, and a chain breaks at the first void setter. Most fields carry DisplayMarker;
 * the unmarked ones are the disclosure and other-policy details plus SourceType.
 */
public class ProposalDetails2 {
    @x4.DisplayMarker
    @x4.FieldKey("NomineeName")
    private String nomineeName;
    @x4.DisplayMarker
    @x4.FieldKey("NomineeSalutation")
    private String nomineeSalutation;
    @x4.DisplayMarker
    @x4.FieldKey("IsPolicyDecline")
    private String isPolicyDecline;
    @x4.DisplayMarker
    @x4.FieldKey("PrevSumAssured")
    private String prevSumAssured;
    @x4.DisplayMarker
    @x4.FieldKey("PrevKotakSumAssured")
    private String prevKotakSumAssured;
    @x4.DisplayMarker
    @x4.FieldKey("InsuranceCompany")
    private String insuranceCompany;
    @x4.DisplayMarker
    @x4.FieldKey("BuyingPolicydesc")
    private String buyingPolicyDesc;
    @x4.DisplayMarker
    @x4.FieldKey("BuySavingName")
    private String buySavingName;
    @x4.DisplayMarker
    @x4.FieldKey("EIAName")
    private String eiaName;
    @x4.DisplayMarker
    @x4.FieldKey("IsMWPA")
    private String isMwpa;
    @x4.DisplayMarker
    @x4.FieldKey("IsCriminal")
    private String isCriminal;
    @x4.DisplayMarker
    @x4.FieldKey("EIARepository")
    private String eiaRepository;
    @x4.DisplayMarker
    @x4.FieldKey("IsIES")
    private String isIes;
    @x4.DisplayMarker
    @x4.FieldKey("EIANo")
    private String eiaNo;
    @x4.DisplayMarker
    @x4.FieldKey("IsEIA")
    private String isEia;
    @x4.DisplayMarker
    @x4.FieldKey("IsPEP")
    private String isPep;
    @x4.DisplayMarker
    @x4.FieldKey("IsHazardous")
    private String isHazardous;
    @x4.DisplayMarker
    @x4.FieldKey("ITProof")
    private String itProof;
    @x4.DisplayMarker
    @x4.FieldKey("IDProofNo")
    private String idProofNo;
    @x4.DisplayMarker
    @x4.FieldKey("IDProof")
    private String idProof;
    @x4.DisplayMarker
    @x4.FieldKey("AddressProof")
    private String addressProof;
    @x4.DisplayMarker
    @x4.FieldKey("AgeProof")
    private String ageProof;
    @x4.DisplayMarker
    @x4.FieldKey("AnnualIncome")
    private String annualIncome;
    @x4.DisplayMarker
    @x4.FieldKey("IncomeProof")
    private String incomeProof;

    @x4.DisplayMarker
    @x4.FieldKey("CKYCNo")
    private String ckycNo;
    @x4.DisplayMarker
    @x4.FieldKey("MaxTime")
    private String maxTime;
    @x4.DisplayMarker
    @x4.FieldKey("AppointeeCityName")
    private String appointeeCityName;
    /**
     * The key "IsFamilyDiease" and the field name keep this spelling. Changing the key text would
     * unbind the field from its source name.
     */
    @x4.FieldKey("IsFamilyDiease")
    private String isFamilyDiease;
    @x4.DisplayMarker
    @x4.FieldKey("AppointeeCityID")
    private String appointeeCityId;
    @x4.FieldKey("IsotherPolicyInd")
    private String isOtherPolicyInd;
    @x4.DisplayMarker
    @x4.FieldKey("AppointeeStateName")
    private String appointeeStateName;
    @x4.FieldKey("OtherPolicyDate")
    private String otherPolicyDate;
    @x4.DisplayMarker
    @x4.FieldKey("AppointeeStateID")
    private String appointeeStateId;
    @x4.FieldKey("OtherPolicyDetail")
    private String otherPolicyDetail;
    @x4.DisplayMarker
    @x4.FieldKey("AppointeePincode")
    private String appointeePincode;
    @x4.FieldKey("OtherPolicyInsurerID")
    private String otherPolicyInsurerId;
    @x4.DisplayMarker
    @x4.FieldKey("AppointeeAddress3")
    private String appointeeAddress3;
    @x4.FieldKey("OtherPolicyReason")
    private String otherPolicyReason;
    @x4.DisplayMarker
    @x4.FieldKey("AppointeeAddress2")
    private String appointeeAddress2;
    @x4.FieldKey("CIBDate")
    private String cibDate;
    @x4.DisplayMarker
    @x4.FieldKey("AppointeeAddress1")
    private String appointeeAddress1;
    @x4.FieldKey("CIBInsurerID")
    private String cibInsurerId;
    /**
     * One of only two boolean fields. It defaults to false, never null, so "not supplied" cannot
     * be told apart from "not the same address". Its getter uses the is prefix rather than get.
     */
    @x4.DisplayMarker
    @x4.FieldKey("AppointeeaddressSame")
    private boolean appointeeAddressSame;
    @x4.FieldKey("CIBReason")
    private String cibReason;
    @x4.DisplayMarker
    @x4.FieldKey("AppointeeAge")
    private String appointeeAge;
    @x4.FieldKey("IsCIBInd")
    private String isCibInd;
    @x4.DisplayMarker
    @x4.FieldKey("AppointeeDOB")
    private String appointeeDob;
    @x4.FieldKey("IsLAD")
    private String isLad;
    @x4.DisplayMarker
    @x4.FieldKey("AppointeeRelation")
    private String appointeeRelation;
    @x4.FieldKey("HasfamilyAppliedETLI")
    private String hasFamilyAppliedEtli;
    @x4.DisplayMarker
    @x4.FieldKey("AppointeeName")
    private String appointeeName;
    @x4.FieldKey("PEPReason")
    private String pepReason;
    @x4.DisplayMarker
    @x4.FieldKey("AppointeeSalutation")
    private String appointeeSalutation;
    @x4.FieldKey("CriminalDetail")
    private String criminalDetail;
    @x4.DisplayMarker
    @x4.FieldKey("NomineeCityName")
    private String nomineeCityName;
    @x4.FieldKey("IsAegonIns")
    private String isAegonIns;
    @x4.DisplayMarker
    @x4.FieldKey("NomineeCityID")
    private String nomineeCityId;
    @x4.FieldKey("ExposedDetail")
    private String exposedDetail;
    @x4.DisplayMarker
    @x4.FieldKey("NomineeStateName")
    private String nomineeStateName;
    @x4.FieldKey("SourceType")
    private String sourceType;
    @x4.DisplayMarker
    @x4.FieldKey("NomineeStateID")
    private String nomineeStateId;
    /**
     * The reserved fields have no FieldKey, so they are set only through their chaining setters,
     * never by key binding. They also carry no DisplayMarker.
     */
    private String reserved3;
    @x4.DisplayMarker
    @x4.FieldKey("NomineePincode")
    private String nomineePincode;
    private String reserved2;
    @x4.DisplayMarker
    @x4.FieldKey("NomineeAddress3")
    private String nomineeAddress3;
    private String reserved1;
    @x4.DisplayMarker
    @x4.FieldKey("NomineeAddress2")
    private String nomineeAddress2;
    private String reserved4;
    @x4.DisplayMarker
    @x4.FieldKey("NomineeAddress1")
    private String nomineeAddress1;
    @x4.FieldKey("FamilyDieaseDetail")
    private String familyDieaseDetail;
    /**
     * Defaults to false when absent, like appointeeAddressSame.
     */
    @x4.DisplayMarker
    @x4.FieldKey("NomineeaddressSame")
    private boolean nomineeAddressSame;
    @x4.DisplayMarker
    @x4.FieldKey("NomineeAge")
    private String nomineeAge;
    @x4.DisplayMarker
    @x4.FieldKey("NomineeDOB")
    private String nomineeDob;
    @x4.DisplayMarker
    @x4.FieldKey("NomineeRelation")
    private String nomineeRelation;

    public String getExposedDetail() {
        return exposedDetail;
    }

    public void setAppointeeAddress2(String value) {
        this.appointeeAddress2 = value;
    }

    public void setNomineeCityName(String value) {
        this.nomineeCityName = value;
    }

    public String getFamilyDieaseDetail() {
        return familyDieaseDetail;
    }

    public void setAppointeeAddress3(String value) {
        this.appointeeAddress3 = value;
    }

    public void setNomineeDob(String value) {
        this.nomineeDob = value;
    }

    public String getHasFamilyAppliedEtli() {
        return hasFamilyAppliedEtli;
    }

    public void setAppointeeAge(String value) {
        this.appointeeAge = value;
    }

    public void setNomineeName(String value) {
        this.nomineeName = value;
    }

    public String getIdProof() {
        return idProof;
    }

    public void setAppointeeCityId(String value) {
        this.appointeeCityId = value;
    }

    public void setNomineePincode(String value) {
        this.nomineePincode = value;
    }

    public String getIdProofNo() {
        return idProofNo;
    }

    public void setAppointeeCityName(String value) {
        this.appointeeCityName = value;
    }

    public void setNomineeRelation(String value) {
        this.nomineeRelation = value;
    }

    public String getItProof() {
        return itProof;
    }

    public void setAppointeeDob(String value) {
        this.appointeeDob = value;
    }

    public void setNomineeSalutation(String value) {
        this.nomineeSalutation = value;
    }

    public String getIncomeProof() {
        return incomeProof;
    }

    public void setAppointeeName(String value) {
        this.appointeeName = value;
    }

    public void setNomineeStateId(String value) {
        this.nomineeStateId = value;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setAppointeePincode(String value) {
        this.appointeePincode = value;
    }

    public void setNomineeStateName(String value) {
        this.nomineeStateName = value;
    }

    public String getIsAegonIns() {
        return isAegonIns;
    }

    public void setAppointeeRelation(String value) {
        this.appointeeRelation = value;
    }

    public void setNomineeAddressSame(boolean value) {
        this.nomineeAddressSame = value;
    }

    public String getIsCibInd() {
        return isCibInd;
    }

    public void setAppointeeSalutation(String value) {
        this.appointeeSalutation = value;
    }

    /**
     * Returns this so the other-policy fields can be set in one chain.
     */
    public ProposalDetails2 setOtherPolicyDate(String value) {
        this.otherPolicyDate = value;
        return this;
    }

    public String getIsCriminal() {
        return isCriminal;
    }

    public void setAppointeeStateId(String value) {
        this.appointeeStateId = value;
    }

    public ProposalDetails2 setOtherPolicyDetail(String value) {
        this.otherPolicyDetail = value;
        return this;
    }

    public String getIsEia() {
        return isEia;
    }

    public void setAppointeeStateName(String value) {
        this.appointeeStateName = value;
    }

    public ProposalDetails2 setOtherPolicyInsurerId(String value) {
        this.otherPolicyInsurerId = value;
        return this;
    }

    public String getIsFamilyDiease() {
        return isFamilyDiease;
    }

    public void setAppointeeAddressSame(boolean value) {
        this.appointeeAddressSame = value;
    }

    /**
     * Unlike the other other-policy setters, this one returns void and cannot be chained.
     */
    public void setOtherPolicyReason(String value) {
        this.otherPolicyReason = value;
    }

    public String getIsHazardous() {
        return isHazardous;
    }

    public void setBuySavingName(String value) {
        this.buySavingName = value;
    }

    public ProposalDetails2 setPepReason(String value) {
        this.pepReason = value;
        return this;
    }

    public String getIsIes() {
        return isIes;
    }

    public void setBuyingPolicyDesc(String value) {
        this.buyingPolicyDesc = value;
    }

    /**
     * The key "PrevKotakSumAssured" must stay exactly as written. Sum-assured values are held as
     * Strings with no numeric check.
     */
    public void setPrevKotakSumAssured(String value) {
        this.prevKotakSumAssured = value;
    }

    public String getIsLad() {
        return isLad;
    }

    public ProposalDetails2 setCibDate(String value) {
        this.cibDate = value;
        return this;
    }

    public void setPrevSumAssured(String value) {
        this.prevSumAssured = value;
    }

    public String getIsMwpa() {
        return isMwpa;
    }

    public ProposalDetails2 setCibInsurerId(String value) {
        this.cibInsurerId = value;
        return this;
    }

    /**
     * sourceType has no DisplayMarker, unlike the nominee and appointee fields.
     */
    public void setSourceType(String value) {
        this.sourceType = value;
    }

    public String getIsPep() {
        return isPep;
    }

    public ProposalDetails2 setCibReason(String value) {
        this.cibReason = value;
        return this;
    }

    public String getIsPolicyDecline() {
        return isPolicyDecline;
    }

    public void setCkycNo(String value) {
        this.ckycNo = value;
    }

    public String getIsOtherPolicyInd() {
        return isOtherPolicyInd;
    }

    public ProposalDetails2 setCriminalDetail(String value) {
        this.criminalDetail = value;
        return this;
    }

    public String getReserved4() {
        return reserved4;
    }

    public void setEiaName(String value) {
        this.eiaName = value;
    }

    public String getReserved3() {
        return reserved3;
    }

    public void setEiaNo(String value) {
        this.eiaNo = value;
    }

    public String getReserved2() {
        return reserved2;
    }

    public void setEiaRepository(String value) {
        this.eiaRepository = value;
    }

    public String getReserved1() {
        return reserved1;
    }

    /**
     * Chaining setter. getExposedDetail sits at the top of the accessor list.
     */
    public ProposalDetails2 setExposedDetail(String value) {
        this.exposedDetail = value;
        return this;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public ProposalDetails2 setFamilyDieaseDetail(String value) {
        this.familyDieaseDetail = value;
        return this;
    }

    public String getNomineeAddress1() {
        return nomineeAddress1;
    }

    public ProposalDetails2 setHasFamilyAppliedEtli(String value) {
        this.hasFamilyAppliedEtli = value;
        return this;
    }

    public String getAddressProof() {
        return addressProof;
    }

    public String getNomineeAddress2() {
        return nomineeAddress2;
    }

    public void setIdProof(String value) {
        this.idProof = value;
    }

    public String getAgeProof() {
        return ageProof;
    }

    public String getNomineeAddress3() {
        return nomineeAddress3;
    }

    public void setIdProofNo(String value) {
        this.idProofNo = value;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public String getNomineeAge() {
        return nomineeAge;
    }

    public void setItProof(String value) {
        this.itProof = value;
    }

    public String getAppointeeAddress1() {
        return appointeeAddress1;
    }

    public String getNomineeCityId() {
        return nomineeCityId;
    }

    public void setIncomeProof(String value) {
        this.incomeProof = value;
    }

    public String getAppointeeAddress2() {
        return appointeeAddress2;
    }

    public String getNomineeCityName() {
        return nomineeCityName;
    }

    public void setInsuranceCompany(String value) {
        this.insuranceCompany = value;
    }

    public String getAppointeeAddress3() {
        return appointeeAddress3;
    }

    public String getNomineeDob() {
        return nomineeDob;
    }

    public ProposalDetails2 setIsAegonIns(String value) {
        this.isAegonIns = value;
        return this;
    }

    public String getAppointeeAge() {
        return appointeeAge;
    }

    public String getNomineeName() {
        return nomineeName;
    }

    public ProposalDetails2 setIsCibInd(String value) {
        this.isCibInd = value;
        return this;
    }

    public String getAppointeeCityId() {
        return appointeeCityId;
    }

    public String getNomineePincode() {
        return nomineePincode;
    }

    public void setIsCriminal(String value) {
        this.isCriminal = value;
    }

    public String getAppointeeCityName() {
        return appointeeCityName;
    }

    public String getNomineeRelation() {
        return nomineeRelation;
    }

    public void setIsEia(String value) {
        this.isEia = value;
    }

    public String getAppointeeDob() {
        return appointeeDob;
    }

    public String getNomineeSalutation() {
        return nomineeSalutation;
    }

    public void setIsFamilyDiease(String value) {
        this.isFamilyDiease = value;
    }

    public String getAppointeeName() {
        return appointeeName;
    }

    public String getNomineeStateId() {
        return nomineeStateId;
    }

    public void setIsHazardous(String value) {
        this.isHazardous = value;
    }

    public String getAppointeePincode() {
        return appointeePincode;
    }

    public String getNomineeStateName() {
        return nomineeStateName;
    }

    public void setIsIes(String value) {
        this.isIes = value;
    }

    public String getAppointeeRelation() {
        return appointeeRelation;
    }

    public String getOtherPolicyDate() {
        return otherPolicyDate;
    }

    public ProposalDetails2 setIsLad(String value) {
        this.isLad = value;
        return this;
    }

    public String getAppointeeSalutation() {
        return appointeeSalutation;
    }

    public String getOtherPolicyDetail() {
        return otherPolicyDetail;
    }

    public void setIsMwpa(String value) {
        this.isMwpa = value;
    }

    public String getAppointeeStateId() {
        return appointeeStateId;
    }

    public String getOtherPolicyInsurerId() {
        return otherPolicyInsurerId;
    }

    public void setIsPep(String value) {
        this.isPep = value;
    }

    public String getAppointeeStateName() {
        return appointeeStateName;
    }

    public String getOtherPolicyReason() {
        return otherPolicyReason;
    }

    public void setIsPolicyDecline(String value) {
        this.isPolicyDecline = value;
    }

    public String getBuySavingName() {
        return buySavingName;
    }

    public String getPepReason() {
        return pepReason;
    }

    public void setIsOtherPolicyInd(String value) {
        this.isOtherPolicyInd = value;
    }

    public String getBuyingPolicyDesc() {
        return buyingPolicyDesc;
    }

    public String getPrevKotakSumAssured() {
        return prevKotakSumAssured;
    }

    public ProposalDetails2 setReserved4(String value) {
        this.reserved4 = value;
        return this;
    }

    public String getCibDate() {
        return cibDate;
    }

    public String getPrevSumAssured() {
        return prevSumAssured;
    }

    public ProposalDetails2 setReserved3(String value) {
        this.reserved3 = value;
        return this;
    }

    public String getCibInsurerId() {
        return cibInsurerId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public ProposalDetails2 setReserved2(String value) {
        this.reserved2 = value;
        return this;
    }

    public String getCibReason() {
        return cibReason;
    }

    /**
     * Boolean accessor named with the is prefix, matching the field appointeeAddressSame.
     */
    public boolean isAppointeeAddressSame() {
        return appointeeAddressSame;
    }

    public ProposalDetails2 setReserved1(String value) {
        this.reserved1 = value;
        return this;
    }

    public String getCkycNo() {
        return ckycNo;
    }

    public boolean isNomineeAddressSame() {
        return nomineeAddressSame;
    }

    public void setNomineeAddress1(String value) {
        this.nomineeAddress1 = value;
    }

    public String getCriminalDetail() {
        return criminalDetail;
    }

    public void setAddressProof(String value) {
        this.addressProof = value;
    }

    public void setNomineeAddress2(String value) {
        this.nomineeAddress2 = value;
    }

    public String getEiaName() {
        return eiaName;
    }

    public void setAgeProof(String value) {
        this.ageProof = value;
    }

    public void setNomineeAddress3(String value) {
        this.nomineeAddress3 = value;
    }

    public String getEiaNo() {
        return eiaNo;
    }

    public void setAnnualIncome(String value) {
        this.annualIncome = value;
    }

    public void setNomineeAge(String value) {
        this.nomineeAge = value;
    }

    public String getEiaRepository() {
        return eiaRepository;
    }

    public void setAppointeeAddress1(String value) {
        this.appointeeAddress1 = value;
    }

    public void setNomineeCityId(String value) {
        this.nomineeCityId = value;
    }
}
