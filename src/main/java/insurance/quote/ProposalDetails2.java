/*
 * Holds the proposal-form answers for one policy: nominee and appointee identity and address,
 * identity, age, address and income proofs, annual income, earlier sum-assured figures, and yes/no
 * disclosures with their detail text, all mapped to JSON keys by Gson's SerializedName. Expose
 * matters only to a Gson instance built with excludeFieldsWithoutExposeAnnotation, which then
 * reads and writes the marked fields and ignores the rest. No accessor validates or derives
 * anything: each setter stores its argument and each getter returns the field. The two
 * address-same flags are primitive booleans; every other field is a String, including the Is*
 * answers.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * Proposal holder mixing setters that return void with setters that return this. Only the latter
 * can be chained, and a chain breaks at the first void setter. Most fields carry Expose;
 * the unmarked ones are the disclosure and other-policy details plus SourceType.
 */
public class ProposalDetails2 {
    /**
     * Nominee identity is spread over NomineeName, NomineeSalutation, NomineeAge, NomineeDOB and
     * NomineeRelation; age and DOB are separate Strings and no setter keeps one in step with the
     * other.
     */
    @Expose
    @SerializedName("NomineeName")
    private String nomineeName;
    @Expose
    @SerializedName("NomineeSalutation")
    private String nomineeSalutation;
    @Expose
    @SerializedName("IsPolicyDecline")
    private String isPolicyDecline;
    /**
     * Earlier sum-assured figures are Strings, so arithmetic needs parsing first:
     * Long.parseLong("500000") gives 500000, while a null, empty or comma-grouped value such as
     * "5,00,000" throws NumberFormatException.
     */
    @Expose
    @SerializedName("PrevSumAssured")
    private String prevSumAssured;
    @Expose
    @SerializedName("PrevKotakSumAssured")
    private String prevKotakSumAssured;
    @Expose
    @SerializedName("InsuranceCompany")
    private String insuranceCompany;
    @Expose
    @SerializedName("BuyingPolicydesc")
    private String buyingPolicyDesc;
    @Expose
    @SerializedName("BuySavingName")
    private String buySavingName;
    @Expose
    @SerializedName("EIAName")
    private String eiaName;
    /**
     * The Is* answers are Strings, not booleans, so tests must use string equality with the
     * constant on the left, as in CONSTANT.equals(getIsMwpa()); that form yields false for a null
     * answer, where getIsMwpa().equals(CONSTANT) would throw NullPointerException.
     */
    @Expose
    @SerializedName("IsMWPA")
    private String isMwpa;
    @Expose
    @SerializedName("IsCriminal")
    private String isCriminal;
    @Expose
    @SerializedName("EIARepository")
    private String eiaRepository;
    @Expose
    @SerializedName("IsIES")
    private String isIes;
    @Expose
    @SerializedName("EIANo")
    private String eiaNo;
    @Expose
    @SerializedName("IsEIA")
    private String isEia;
    @Expose
    @SerializedName("IsPEP")
    private String isPep;
    @Expose
    @SerializedName("IsHazardous")
    private String isHazardous;
    @Expose
    @SerializedName("ITProof")
    private String itProof;
    /**
     * IDProofNo is independent of IDProof: changing the proof type through setIdProof leaves the
     * stored number as it was, and the reverse holds too.
     */
    @Expose
    @SerializedName("IDProofNo")
    private String idProofNo;
    @Expose
    @SerializedName("IDProof")
    private String idProof;
    @Expose
    @SerializedName("AddressProof")
    private String addressProof;
    @Expose
    @SerializedName("AgeProof")
    private String ageProof;
    /**
     * AnnualIncome is a String like the sum-assured fields, so the same parsing rules and
     * NumberFormatException cases apply before any comparison by amount.
     */
    @Expose
    @SerializedName("AnnualIncome")
    private String annualIncome;
    @Expose
    @SerializedName("IncomeProof")
    private String incomeProof;

    @Expose
    @SerializedName("CKYCNo")
    private String ckycNo;
    /**
     * MaxTime has a getter but no setter, so its value comes only from deserialization and stays
     * null when the key is absent.
     */
    @Expose
    @SerializedName("MaxTime")
    private String maxTime;
    /**
     * The appointee fields mirror the nominee fields one to one, each with its own key and
     * accessors; setting a nominee value never fills its appointee counterpart.
     */
    @Expose
    @SerializedName("AppointeeCityName")
    private String appointeeCityName;
    /**
     * Gson binds only the exact spellings IsFamilyDiease and FamilyDieaseDetail, which the
     * accessor names share, so a key spelled any other way leaves these fields null.
     */
    @SerializedName("IsFamilyDiease")
    private String isFamilyDiease;
    @Expose
    @SerializedName("AppointeeCityID")
    private String appointeeCityId;
    /**
     * The key writes other in lowercase while the getter is getIsOtherPolicyInd; Gson matches the
     * key exactly, so a payload sending IsOtherPolicyInd leaves this null.
     */
    @SerializedName("IsotherPolicyInd")
    private String isOtherPolicyInd;
    @Expose
    @SerializedName("AppointeeStateName")
    private String appointeeStateName;
    /**
     * OtherPolicyDate, OtherPolicyDetail, OtherPolicyInsurerID and OtherPolicyReason hold the
     * detail behind IsotherPolicyInd; none is cleared when that flag changes, so earlier details
     * remain until overwritten.
     */
    @SerializedName("OtherPolicyDate")
    private String otherPolicyDate;
    @Expose
    @SerializedName("AppointeeStateID")
    private String appointeeStateId;
    @SerializedName("OtherPolicyDetail")
    private String otherPolicyDetail;
    @Expose
    @SerializedName("AppointeePincode")
    private String appointeePincode;
    @SerializedName("OtherPolicyInsurerID")
    private String otherPolicyInsurerId;
    @Expose
    @SerializedName("AppointeeAddress3")
    private String appointeeAddress3;
    @SerializedName("OtherPolicyReason")
    private String otherPolicyReason;
    @Expose
    @SerializedName("AppointeeAddress2")
    private String appointeeAddress2;
    /**
     * CIBDate, CIBInsurerID and CIBReason pair with IsCIBInd declared further down; all four
     * setters return this, so p.setIsCibInd(a).setCibDate(b).setCibInsurerId(c).setCibReason(d)
     * sets the whole group in one expression.
     */
    @SerializedName("CIBDate")
    private String cibDate;
    @Expose
    @SerializedName("AppointeeAddress1")
    private String appointeeAddress1;
    @SerializedName("CIBInsurerID")
    private String cibInsurerId;
    /**
     * A primitive boolean, so it starts false and an absent key leaves it false; unlike the Is*
     * Strings it can never be null, and its getter takes the bean form isAppointeeAddressSame.
     */
    @Expose
    @SerializedName("AppointeeaddressSame")
    private boolean appointeeAddressSame;
    @SerializedName("CIBReason")
    private String cibReason;
    @Expose
    @SerializedName("AppointeeAge")
    private String appointeeAge;
    @SerializedName("IsCIBInd")
    private String isCibInd;
    @Expose
    @SerializedName("AppointeeDOB")
    private String appointeeDob;
    @SerializedName("IsLAD")
    private String isLad;
    @Expose
    @SerializedName("AppointeeRelation")
    private String appointeeRelation;
    @SerializedName("HasfamilyAppliedETLI")
    private String hasFamilyAppliedEtli;
    @Expose
    @SerializedName("AppointeeName")
    private String appointeeName;
    /**
     * PEPReason and CriminalDetail have chaining setters, but IsPEP and IsCriminal have void ones,
     * so each flag needs its own statement, after which the reason can start a chain, as in
     * p.setIsPep(x); p.setPepReason(r).setExposedDetail(d);
     */
    @SerializedName("PEPReason")
    private String pepReason;
    @Expose
    @SerializedName("AppointeeSalutation")
    private String appointeeSalutation;
    @SerializedName("CriminalDetail")
    private String criminalDetail;
    /**
     * City and state are each kept as a name and an ID in separate fields; setNomineeCityName does
     * not look up or check NomineeCityID, so the two can disagree unless both are set together.
     */
    @Expose
    @SerializedName("NomineeCityName")
    private String nomineeCityName;
    @SerializedName("IsAegonIns")
    private String isAegonIns;
    @Expose
    @SerializedName("NomineeCityID")
    private String nomineeCityId;
    @SerializedName("ExposedDetail")
    private String exposedDetail;
    @Expose
    @SerializedName("NomineeStateName")
    private String nomineeStateName;
    @SerializedName("SourceType")
    private String sourceType;
    @Expose
    @SerializedName("NomineeStateID")
    private String nomineeStateId;
    /**
     * The reserved fields have no SerializedName, so they are set only through their chaining setters,
     * never by key binding. They also carry no Expose.
     */
    private String reserved3;
    @Expose
    @SerializedName("NomineePincode")
    private String nomineePincode;
    private String reserved2;
    @Expose
    @SerializedName("NomineeAddress3")
    private String nomineeAddress3;
    private String reserved1;
    @Expose
    @SerializedName("NomineeAddress2")
    private String nomineeAddress2;
    private String reserved4;
    @Expose
    @SerializedName("NomineeAddress1")
    private String nomineeAddress1;
    @SerializedName("FamilyDieaseDetail")
    private String familyDieaseDetail;
    /**
     * Setting this flag only stores the boolean: nothing copies an address into NomineeAddress1 to
     * NomineeAddress3 or clears them, so the flag and the address fields are kept separately by
     * callers.
     */
    @Expose
    @SerializedName("NomineeaddressSame")
    private boolean nomineeAddressSame;
    @Expose
    @SerializedName("NomineeAge")
    private String nomineeAge;
    @Expose
    @SerializedName("NomineeDOB")
    private String nomineeDob;
    @Expose
    @SerializedName("NomineeRelation")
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
     * Returns this, as do setOtherPolicyDetail and setOtherPolicyInsurerId, but
     * setOtherPolicyReason returns void, so in a chain it can only come last:
     * p.setOtherPolicyDate(a).setOtherPolicyDetail(b).setOtherPolicyInsurerId(c).setOtherPolicyReason(d)
     * compiles, while putting setOtherPolicyReason earlier does not.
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
     * sourceType has no Expose, unlike the nominee and appointee fields.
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

    public ProposalDetails2 setExposedDetail(String value) {
        this.exposedDetail = value;
        return this;
    }

    public String getMaxTime() {
        return maxTime;
    }

    /**
     * Returns this while setIsFamilyDiease returns void, so the detail can join a chain of
     * disclosure setters but the flag cannot, as in p.setIsFamilyDiease(x);
     * p.setFamilyDieaseDetail(d).setHasFamilyAppliedEtli(e);
     */
    public ProposalDetails2 setFamilyDieaseDetail(String value) {
        this.familyDieaseDetail = value;
        return this;
    }

    public String getNomineeAddress1() {
        return nomineeAddress1;
    }

    /**
     * Returns this like setIsLad and setIsAegonIns, so these three disclosure answers can be set
     * in one chained expression.
     */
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

    /**
     * All four reserved setters return the same object, so
     * p.setReserved1(a).setReserved2(b).setReserved3(c).setReserved4(d) fills them in one
     * expression, in any order.
     */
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

    /**
     * "Yes" when the nominee step must show the income-proof panel for this proposal.
     */
    @SerializedName("PanelFiveFlag")
    private String panelFiveFlag;

    /**
     * No setter exists and the field carries no Expose, so under a Gson that excludes unexposed
     * fields, or when the key is absent, this returns null; testing with
     * "Yes".equals(getPanelFiveFlag()) makes a null flag read as not set instead of throwing.
     */
    public String getPanelFiveFlag() {
        return panelFiveFlag;
    }
}
