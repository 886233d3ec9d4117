/*
 * Holds one vehicle insurance proposal as Gson reads and writes it: vehicle, owner, nominee,
 * appointee, address, previous and TP policy, CPA cover and premium details, every field a string.
 * The first run of accessors follows the served field names. The block after MinIdv to
 * previousOwnedBy adds a second name for many of the same fields, so one field can be reached
 * through two or three methods, and a setter called last overwrites one called earlier. A few
 * second names read a field under an unrelated name, such as getCategory reading VehicleOwnedBy
 * and getSumInsured reading AdnsIDV. No method validates or converts a value.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

public class VehicleProposal {
    @SerializedName("IsNew")
    private String IsNew;
    @SerializedName("TpInsurance")
    private String TpInsurance;
    @SerializedName("IsSameAdd")
    private String IsSameAdd;
    @SerializedName("TPPolicyStartDate")
    private String TPPolicyStartDate;
    @SerializedName("LLDE")
    private String LLDE;
    @SerializedName("TPPolicyEndDate")
    private String TPPolicyEndDate;
    @SerializedName("LastName")
    private String LastName;
    @SerializedName("TpPolicyNumber")
    private String TpPolicyNumber;
    @SerializedName("LogoURL")
    private String LogoURL;
    @SerializedName("MultiYearIdv")
    private String MultiYearIdv;
    @SerializedName("Manufacture")
    private String Manufacture;
    @SerializedName("TPInsuAddress")
    private String TPInsuAddress;
    @SerializedName("ManufactureCode")
    private String ManufactureCode;
    @SerializedName("CPAPolicyNo")
    private String CPAPolicyNo;
    @SerializedName("MaritalStatus")
    private String MaritalStatus;
    @SerializedName("CPAStartDate")
    private String CPAStartDate;
    @SerializedName("MiddleName")
    private String MiddleName;
    @SerializedName("CPAEndDate")
    private String CPAEndDate;
    @SerializedName("Mobile")
    private String Mobile;
    @SerializedName("CPAInsurerName")
    private String CPAInsurerName;
    @SerializedName("ModelId")
    private String ModelId;
    @SerializedName("HasPaPolicy")
    private String HasPaPolicy;
    @SerializedName("ModelName")
    private String modelName;
    @SerializedName("Stage")
    private String stage;
    @SerializedName("Name")
    private String name;
    /**
     * Also read and written as getNomineeDob and setNomineeDob; the key stays "NmDob" whatever
     * accessor is used.
     */
    @SerializedName("NmDob")
    private String nmDob;
    @SerializedName("NomName")
    private String NomName;
    @SerializedName("NomOtherRelation")
    private String NomOtherRelation;
    @SerializedName("NomRelation")
    private String NomRelation;
    @SerializedName("NonElecAccess")
    private String NonElecAccess;
    @SerializedName("CngKit")
    private String CngKit;
    @SerializedName("Occupation")
    private String Occupation;
    @SerializedName("PLANID")
    private String PLANID;
    @SerializedName("PLANNAME")
    private String PLANNAME;
    @SerializedName("PaPassenger")
    private String PaPassenger;
    @SerializedName("PanCard")
    private String PanCard;
    @SerializedName("PolicyTerm")
    private String PolicyTerm;
    @SerializedName("PrePolEnd")
    private String PrePolEnd;
    /**
     * Mapped to the key "Aadharno"; getAadharno, setAadharno, getAadharNumber and setAadharNumber
     * all work on this one field.
     */
    @SerializedName("Aadharno")
    private String aadharNo;
    @SerializedName("PrePolStart")
    private String PrePolStart;
    /**
     * Written by setAdnsIDV and setAddonIdv, and read by getAdnsIDV, getAddonIdv and
     * getSumInsured; it is a different field from IDV, so setting one leaves the other unchanged.
     */
    @SerializedName("AdnsIDV")
    private String AdnsIDV;
    @SerializedName("PrePolicyNumber")
    private String PrePolicyNumber;
    /**
     * getAdnsPremium, getAddonPremium and getTotalPremium all return this field; getPremium
     * instead reads NetPremium, which is declared further down and set separately.
     */
    @SerializedName("AdnsPremium")
    private String AdnsPremium;
    /**
     * Also reached as getInsAddress and setInsAddress; it is separate from TPInsuAddress, which
     * has its own getTpInsuranceAddress and setTpInsuranceAddress pair.
     */
    @SerializedName("PrevInsuAddress")
    private String PrevInsuAddress;
    @SerializedName("AgreementType")
    private String AgreementType;
    @SerializedName("RegAddress1")
    private String RegAddress1;
    @SerializedName("ApoDob")
    private String ApoDob;
    @SerializedName("RegAddress2")
    private String RegAddress2;
    @SerializedName("ApoName")
    private String ApoName;
    @SerializedName("RegAddress3")
    private String RegAddress3;
    @SerializedName("ApoOtherRelation")
    private String ApoOtherRelation;
    @SerializedName("RegCityId")
    private String RegCityId;
    @SerializedName("ApoRelation")
    private String ApoRelation;
    @SerializedName("RegPinCode")
    private String RegPinCode;
    /**
     * Read by getCOMPID, getCompId and getCompanyId; this class has no setter for it, so its value
     * comes from deserialization. CompName is a separate field.
     */
    @SerializedName("COMPID")
    private String COMPID;
    @SerializedName("RegStateId")
    private String RegStateId;
    @SerializedName("ChassisNo")
    private String ChassisNo;
    @SerializedName("SDOB")
    private String SDOB;
    @SerializedName("CompName")
    private String CompName;
    @SerializedName("Salutation")
    private String Salutation;
    @SerializedName("CorAddress1")
    private String CorAddress1;
    @SerializedName("SelectedAddons")
    private String SelectedAddons;
    @SerializedName("CorAddress2")
    private String CorAddress2;
    private String pendingName;
    private String extraInfo;
    private String ownerTitle;
    @SerializedName("VehicleCode")
    private String VehicleCode;
    private String remark;
    @SerializedName("CorAddress3")
    private String CorAddress3;
    /**
     * Also returned by getCategory; setVehicleOwnedBy writes it. previousOwnedBy further down is a
     * separate field that changes only through its own setter.
     */
    @SerializedName("VehicleOwnedBy")
    private String VehicleOwnedBy;
    @SerializedName("CorCityId")
    private String CorCityId;
    @SerializedName("HasPrevCPACover")
    private String HasPrevCPACover;
    @SerializedName("CorPinCode")
    private String CorPinCode;
    @SerializedName("CPACover")
    private String CPACover;
    @SerializedName("CorStateId")
    private String CorStateId;
    @SerializedName("DriverExperience")
    private String DriverExperience;
    @SerializedName("ElecAccess")
    private String ElecAccess;
    /**
     * This is what getHasPaCoverTerm returns; the term value itself is PACoverTerm, read by
     * getPACoverTerm and getPaCoverTerm, neither of which has a setter.
     */
    @SerializedName("ShowPACoverTerm")
    private String ShowPACoverTerm;
    @SerializedName("Email")
    private String Email;
    @SerializedName("PACoverTerm")
    private String PACoverTerm;
    @SerializedName("EngineNo")
    private String EngineNo;
    @SerializedName("FinancierAddress")
    private String FinancierAddress;
    /**
     * Separate from FinancierName and FinancierAddress; getFinancierId and setFinancierId work on
     * this field.
     */
    @SerializedName("Financier")
    private String Financier;
    @SerializedName("GstNo")
    private String GstNo;
    @SerializedName("FinancierName")
    private String FinancierName;
    @SerializedName("NomRelationText")
    private String NomRelationText;
    @SerializedName("FirstName")
    private String FirstName;
    @SerializedName("isPANCompulsoryAmount")
    private String isPANCompulsoryAmount;
    @SerializedName("Fuel")
    private String Fuel;
    @SerializedName("PucNo")
    private String PucNo;
    /**
     * No setter; getID, getGntwId and getRecordId all return this same value.
     */
    @SerializedName("ID")
    private String ID;
    /**
     * Also read through getPucRequired; the number itself is kept in PucNo.
     */
    @SerializedName("IsShowPuc")
    private String IsShowPuc;
    /**
     * Reached through getIDV, getIdv, setIDV and setIdv. It is independent of AdnsIDV and of the
     * MinIdv and MaxIdv range, and nothing in this class checks that it lies inside that range.
     */
    @SerializedName("IDV")
    private String IDV;
    @SerializedName("PolicyType")
    private String policyType;

    public String getEngineNo() {
        return EngineNo;
    }

    public String getSalutation() {
        return Salutation;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getFinancier() {
        return Financier;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFinancierAddress() {
        return FinancierAddress;
    }

    /**
     * Returned as the raw string with no parsing; it has no setter, so it comes from
     * deserialization.
     */
    public String getSelectedAddons() {
        return SelectedAddons;
    }

    public void setNmDob(String nmDob) {
        this.nmDob = nmDob;
    }

    public String getFinancierName() {
        return FinancierName;
    }

    public String getShowPACoverTerm() {
        return ShowPACoverTerm;
    }

    /**
     * Writes the same field as setNomineeName, so when both are called the later call wins.
     */
    public void setNomName(String pominame) {
        this.NomName = pominame;
    }

    public String getFirstName() {
        return FirstName;
    }

    /**
     * Getter only, filled from the "Stage" key.
     */
    public String getStage() {
        return stage;
    }

    public void setNomOtherRelation(String pomiOrel) {
        this.NomOtherRelation = pomiOrel;
    }

    public String getFuel() {
        return Fuel;
    }

    public String getTPInsuAddress() {
        return TPInsuAddress;
    }

    public void setNomRelation(String nia) {
        this.NomRelation = nia;
    }

    public String getGstNo() {
        return GstNo;
    }

    public String getTPPolicyEndDate() {
        return TPPolicyEndDate;
    }

    public void setNomRelationText(String text) {
        this.NomRelationText = text;
    }

    public String getHasPaPolicy() {
        return HasPaPolicy;
    }

    public String getTPPolicyStartDate() {
        return TPPolicyStartDate;
    }

    public void setOccupation(String occ) {
        this.Occupation = occ;
    }

    public String getHasPrevCPACover() {
        return HasPrevCPACover;
    }

    public String getTpInsurance() {
        return TpInsurance;
    }

    public void setPanCard(String pan) {
        this.PanCard = pan;
    }

    public String getID() {
        return ID;
    }

    public String getTpPolicyNumber() {
        return TpPolicyNumber;
    }

    /**
     * Read back through getPolicyTerm and getTenure.
     */
    public void setPolicyTerm(String p) {
        this.PolicyTerm = p;
    }

    public String getIDV() {
        return IDV;
    }

    public String getVehicleCode() {
        return VehicleCode;
    }

    public void setPrePolicyNumber(String PPN) {
        this.PrePolicyNumber = PPN;
    }

    /**
     * getIsNew2 returns this same field; there is no setter.
     */
    public String getIsNew() {
        return IsNew;
    }

    public String getVehicleOwnedBy() {
        return VehicleOwnedBy;
    }

    public void setPucNo(String pucNo) {
        this.PucNo = pucNo;
    }

    /**
     * getIsPanCompulsory returns the same field; the value stays text, so any numeric comparison
     * by a caller needs parsing first.
     */
    public String getIsPANCompulsoryAmount() {
        return isPANCompulsoryAmount;
    }

    public String getOwnerTitle() {
        return ownerTitle;
    }

    public void setRegAddress1(String reg1) {
        this.RegAddress1 = reg1;
    }

    public String getIsSameAdd() {
        return IsSameAdd;
    }

    public String getRemark() {
        return remark;
    }

    public void setRegAddress2(String reg2) {
        this.RegAddress2 = reg2;
    }

    public String getIsShowPuc() {
        return IsShowPuc;
    }

    public String getPrevInsuAddress() {
        return PrevInsuAddress;
    }

    public void setRegAddress3(String reg3) {
        this.RegAddress3 = reg3;
    }

    public String getLLDE() {
        return LLDE;
    }

    public String getPendingName() {
        return pendingName;
    }

    public void setRegCityId(String cityID) {
        this.RegCityId = cityID;
    }

    public String getLastName() {
        return LastName;
    }

    public void setAadharno(String aadharno) {
        this.aadharNo = aadharno;
    }

    public void setRegPinCode(String pincode) {
        this.RegPinCode = pincode;
    }

    public String getLogoURL() {
        return LogoURL;
    }

    public void setAdnsIDV(String idv) {
        this.AdnsIDV = idv;
    }

    public void setRegStateId(String rstateID) {
        this.RegStateId = rstateID;
    }

    public String getManufacture() {
        return Manufacture;
    }

    public void setAdnsPremium(String p) {
        this.AdnsPremium = p;
    }

    /**
     * Writes SDOB, which getSDOB and getSdob both return.
     */
    public void setSdob(String sdob) {
        this.SDOB = sdob;
    }

    public String getManufactureCode() {
        return ManufactureCode;
    }

    public void setAgreementType(String agreetyp) {
        this.AgreementType = agreetyp;
    }

    public void setSalutation(String s) {
        this.Salutation = s;
    }

    public String getMaritalStatus() {
        return MaritalStatus;
    }

    public void setApoDob(String apodob) {
        this.ApoDob = apodob;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getMiddleName() {
        return MiddleName;
    }

    public void setApoName(String aponame) {
        this.ApoName = aponame;
    }

    public void setTPInsuAddress(String ia) {
        this.TPInsuAddress = ia;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setApoOtherRelation(String aporel) {
        this.ApoOtherRelation = aporel;
    }

    public void setTpInsurance(String tpinsurer) {
        this.TpInsurance = tpinsurer;
    }

    public String getModelId() {
        return ModelId;
    }

    public void setApoRelation(String aporel) {
        this.ApoRelation = aporel;
    }

    public void setTpPolicyNumber(String tpPN) {
        this.TpPolicyNumber = tpPN;
    }

    public String getModelName() {
        return modelName;
    }

    /**
     * setCpaEndDate writes the same field; the CPA insurer name, policy number and start date each
     * also have an upper-case and a mixed-case setter over one field.
     */
    public void setCPAEndDate(String endDate) {
        this.CPAEndDate = endDate;
    }

    // Stores the value and hands it back to the caller.
    public String setVehicleOwnedBy(String s1) {
        this.VehicleOwnedBy = s1;
        return VehicleOwnedBy;
    }

    public String getMultiYearIdv() {
        return MultiYearIdv;
    }

    public void setCPAInsurerName(String name) {
        this.CPAInsurerName = name;
    }

    public void setOwnerTitle(String ownertitle) {
        this.ownerTitle = ownertitle;
    }

    public String getAadharno() {
        return aadharNo;
    }

    public String getName() {
        return name;
    }

    public void setCPAPolicyNo(String polNo) {
        this.CPAPolicyNo = polNo;
    }

    public void setRemark(String remarks) {
        this.remark = remarks;
    }

    public String getAdnsIDV() {
        return AdnsIDV;
    }

    public String getNmDob() {
        return nmDob;
    }

    public void setCPAStartDate(String stDate) {
        this.CPAStartDate = stDate;
    }

    public void setPrevInsuAddress(String paddress) {
        this.PrevInsuAddress = paddress;
    }

    public String getAdnsPremium() {
        return AdnsPremium;
    }

    public String getNomName() {
        return NomName;
    }

    public void setChassisNo(String cno) {
        this.ChassisNo = cno;
    }

    public void setPendingName(String pname) {
        this.pendingName = pname;
    }

    public String getAgreementType() {
        return AgreementType;
    }

    public String getNomOtherRelation() {
        return NomOtherRelation;
    }

    public void setCompName(String name) {
        this.CompName = name;
    }

    public String getApoDob() {
        return ApoDob;
    }

    public String getNomRelation() {
        return NomRelation;
    }

    public void setCorAddress1(String ca1) {
        this.CorAddress1 = ca1;
    }

    public String getApoName() {
        return ApoName;
    }

    public String getNomRelationText() {
        return NomRelationText;
    }

    public void setCorAddress2(String ca2) {
        this.CorAddress2 = ca2;
    }

    public String getApoOtherRelation() {
        return ApoOtherRelation;
    }

    public String getNonElecAccess() {
        return NonElecAccess;
    }

    public void setCorAddress3(String ca3) {
        this.CorAddress3 = ca3;
    }

    public String getApoRelation() {
        return ApoRelation;
    }

    public String getOccupation() {
        return Occupation;
    }

    public void setCorCityId(String cityID) {
        this.CorCityId = cityID;
    }

    public String getCOMPID() {
        return COMPID;
    }

    public String getPACoverTerm() {
        return PACoverTerm;
    }

    public void setCorPinCode(String pincode) {
        this.CorPinCode = pincode;
    }

    public String getCPAEndDate() {
        return CPAEndDate;
    }

    public String getPLANID() {
        return PLANID;
    }

    public void setCorStateId(String stID) {
        this.CorStateId = stID;
    }

    public String getCPAInsurerName() {
        return CPAInsurerName;
    }

    public String getPLANNAME() {
        return PLANNAME;
    }

    public void setDriverExperience(String e) {
        this.DriverExperience = e;
    }

    public String getCPAPolicyNo() {
        return CPAPolicyNo;
    }

    public String getPaPassenger() {
        return PaPassenger;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    public String getCPAStartDate() {
        return CPAStartDate;
    }

    public String getPanCard() {
        return PanCard;
    }

    public void setEngineNo(String engineNo) {
        this.EngineNo = engineNo;
    }

    public String getChassisNo() {
        return ChassisNo;
    }

    public String getPolicyTerm() {
        return PolicyTerm;
    }

    public void setFinancier(String financier) {
        this.Financier = financier;
    }

    public String getCngKit() {
        return CngKit;
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setFinancierAddress(String financierAddress) {
        this.FinancierAddress = financierAddress;
    }

    public String getCompName() {
        return CompName;
    }

    public String getPrePolEnd() {
        return PrePolEnd;
    }

    public void setFinancierName(String financierName) {
        this.FinancierName = financierName;
    }

    public String getCorAddress1() {
        return CorAddress1;
    }

    public String getPrePolStart() {
        return PrePolStart;
    }

    public void setFirstName(String name) {
        this.FirstName = name;
    }

    public String getCorAddress2() {
        return CorAddress2;
    }

    public String getPrePolicyNumber() {
        return PrePolicyNumber;
    }

    public void setGstNo(String gstno) {
        this.GstNo = gstno;
    }

    public String getCorAddress3() {
        return CorAddress3;
    }

    public String getPucNo() {
        return PucNo;
    }

    /**
     * setHasPrevCpaCover writes this same field.
     */
    public void setHasPrevCPACover(String s) {
        this.HasPrevCPACover = s;
    }

    public String getCorCityId() {
        return CorCityId;
    }

    public String getRegAddress1() {
        return RegAddress1;
    }

    /**
     * setIdv writes the same IDV field.
     */
    public void setIDV(String idv) {
        this.IDV = idv;
    }

    public String getCorPinCode() {
        return CorPinCode;
    }

    public String getRegAddress2() {
        return RegAddress2;
    }

    /**
     * Writes the same field as setIsSameAddress and stores any string passed, with no check
     * against particular values.
     */
    public void setIsSameAdd(String yes) {
        this.IsSameAdd = yes;
    }

    public String getCorStateId() {
        return CorStateId;
    }

    public String getRegAddress3() {
        return RegAddress3;
    }

    public void setLastName(String lastname) {
        this.LastName = lastname;
    }

    public String getCPACover() {
        return CPACover;
    }

    public String getRegCityId() {
        return RegCityId;
    }

    public void setManufacture(String manufacture) {
        this.Manufacture = manufacture;
    }

    public String getDriverExperience() {
        return DriverExperience;
    }

    public String getRegPinCode() {
        return RegPinCode;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.MaritalStatus = maritalStatus;
    }

    public String getElecAccess() {
        return ElecAccess;
    }

    public String getRegStateId() {
        return RegStateId;
    }

    public void setMiddleName(String middlename) {
        this.MiddleName = middlename;
    }

    public String getEmail() {
        return Email;
    }

    public String getSDOB() {
        return SDOB;
    }

    public void setMobile(String mobile) {
        this.Mobile = mobile;
    }

    // Fields the two-wheeler steps keep beside the served ones: the IDV range, premium before tax
    // and variant of the current quote (FillPlanCompanyWise), the owner type before an edit, and
    // the PAN entry mode.
    @SerializedName("MinIdv")
    private String MinIdv;
    /**
     * MinIdv and MaxIdv are plain strings, so ordering them needs parsing first: as text,
     * "900".compareTo("1000") is positive, so "900" sorts after "1000".
     */
    @SerializedName("MaxIdv")
    private String MaxIdv;
    /**
     * Read by getPremium and written by setNetPremium; it has no other accessor.
     */
    @SerializedName("NetPremium")
    private String NetPremium;
    /**
     * Getter only, so its value comes from the "EntryMode" key on deserialization.
     */
    @SerializedName("EntryMode")
    private String EntryMode;
    private String variantName;
    private String previousOwnedBy;

    // The two-wheeler steps read the fields above under these names as well.

    public String getAadharNumber() {
        return aadharNo;
    }

    public void setAadharNumber(String value) {
        this.aadharNo = value;
    }

    public String getAddonIdv() {
        return AdnsIDV;
    }

    public void setAddonIdv(String value) {
        this.AdnsIDV = value;
    }

    public String getAddonPremium() {
        return AdnsPremium;
    }

    public void setAddonPremium(String value) {
        this.AdnsPremium = value;
    }

    public String getAppointeeDob() {
        return ApoDob;
    }

    public void setAppointeeDob(String value) {
        this.ApoDob = value;
    }

    public String getAppointeeName() {
        return ApoName;
    }

    public void setAppointeeName(String value) {
        this.ApoName = value;
    }

    public String getAppointeeOtherRelation() {
        return ApoOtherRelation;
    }

    public void setAppointeeOtherRelation(String value) {
        this.ApoOtherRelation = value;
    }

    public String getAppointeeRelation() {
        return ApoRelation;
    }

    public void setAppointeeRelation(String value) {
        this.ApoRelation = value;
    }

    /**
     * Returns VehicleOwnedBy; this class declares no separate category field.
     */
    public String getCategory() {
        return VehicleOwnedBy;
    }

    public String getCompId() {
        return COMPID;
    }

    public String getCompanyId() {
        return COMPID;
    }

    public String getCpaCover() {
        return CPACover;
    }

    public String getCpaEndDate() {
        return CPAEndDate;
    }

    public void setCpaEndDate(String value) {
        this.CPAEndDate = value;
    }

    public String getCpaInsurerName() {
        return CPAInsurerName;
    }

    public void setCpaInsurerName(String value) {
        this.CPAInsurerName = value;
    }

    public String getCpaPolicyNo() {
        return CPAPolicyNo;
    }

    public void setCpaPolicyNo(String value) {
        this.CPAPolicyNo = value;
    }

    public String getCpaStartDate() {
        return CPAStartDate;
    }

    public void setCpaStartDate(String value) {
        this.CPAStartDate = value;
    }

    public String getEntryMode() {
        return EntryMode;
    }

    public String getFinancierId() {
        return Financier;
    }

    public void setFinancierId(String value) {
        this.Financier = value;
    }

    public String getGntwId() {
        return ID;
    }

    public String getRecordId() {
        return ID;
    }

    public String getHasPaCoverTerm() {
        return ShowPACoverTerm;
    }

    public String getHasPrevCpaCover() {
        return HasPrevCPACover;
    }

    public void setHasPrevCpaCover(String value) {
        this.HasPrevCPACover = value;
    }

    public String getIdv() {
        return IDV;
    }

    public void setIdv(String value) {
        this.IDV = value;
    }

    public String getInsAddress() {
        return PrevInsuAddress;
    }

    public void setInsAddress(String value) {
        this.PrevInsuAddress = value;
    }

    public String getIsNew2() {
        return IsNew;
    }

    public String getIsPanCompulsory() {
        return isPANCompulsoryAmount;
    }

    public String getIsSameAddress() {
        return IsSameAdd;
    }

    public void setIsSameAddress(String value) {
        this.IsSameAdd = value;
    }

    /**
     * Returns LLDE unchanged; no lookup happens here.
     */
    public String getLldeCode() {
        return LLDE;
    }

    public String getLogoUrl() {
        return LogoURL;
    }

    public String getManufacturerName() {
        return Manufacture;
    }

    public void setManufacturerName(String value) {
        this.Manufacture = value;
    }

    public String getMaxIdv() {
        return MaxIdv;
    }

    public void setMaxIdv(String value) {
        this.MaxIdv = value;
    }

    public String getMinIdv() {
        return MinIdv;
    }

    public void setMinIdv(String value) {
        this.MinIdv = value;
    }

    public String getNomineeDob() {
        return nmDob;
    }

    public void setNomineeDob(String value) {
        this.nmDob = value;
    }

    public String getNomineeName() {
        return NomName;
    }

    public void setNomineeName(String value) {
        this.NomName = value;
    }

    public String getNomineeOtherRelation() {
        return NomOtherRelation;
    }

    public void setNomineeOtherRelation(String value) {
        this.NomOtherRelation = value;
    }

    public String getNomineeRelation() {
        return NomRelation;
    }

    public void setNomineeRelation(String value) {
        this.NomRelation = value;
    }

    public String getNomineeRelationText() {
        return NomRelationText;
    }

    public void setNomineeRelationText(String value) {
        this.NomRelationText = value;
    }

    public String getPaCoverTerm() {
        return PACoverTerm;
    }

    /**
     * PLANID and PLANNAME have no setters; getPlanId, getPLANID, getPlanName and getPLANNAME read
     * the deserialized values.
     */
    public String getPlanId() {
        return PLANID;
    }

    public String getPlanName() {
        return PLANNAME;
    }

    /**
     * Returns PrePolEnd, as getPrePolEnd does; neither this date nor PrePolStart has a setter.
     */
    public String getPrePolicyEndDate() {
        return PrePolEnd;
    }

    public String getPrePolicyStartDate() {
        return PrePolStart;
    }

    /**
     * Returns NetPremium, not AdnsPremium; getTotalPremium reads AdnsPremium, so the two values
     * are stored and changed separately.
     */
    public String getPremium() {
        return NetPremium;
    }

    public void setNetPremium(String value) {
        this.NetPremium = value;
    }

    public String getTotalPremium() {
        return AdnsPremium;
    }

    /**
     * Reads AdnsIDV rather than IDV, so a value passed to setIdv or setIDV does not show up here.
     */
    public String getSumInsured() {
        return AdnsIDV;
    }

    /**
     * Returns PolicyTerm, the value setPolicyTerm stores.
     */
    public String getTenure() {
        return PolicyTerm;
    }

    public String getPreviousOwnedBy() {
        return previousOwnedBy;
    }

    /**
     * Independent of VehicleOwnedBy; setting one never changes the other, so a value kept here
     * stays until this setter runs again.
     */
    public void setPreviousOwnedBy(String value) {
        this.previousOwnedBy = value;
    }

    /**
     * Returns IsShowPuc as stored; the caller decides which values mean the PUC entry is needed.
     */
    public String getPucRequired() {
        return IsShowPuc;
    }

    public String getSdob() {
        return SDOB;
    }

    public String getTpInsuranceAddress() {
        return TPInsuAddress;
    }

    /**
     * Writes TPInsuAddress, the same field setTPInsuAddress writes.
     */
    public void setTpInsuranceAddress(String value) {
        this.TPInsuAddress = value;
    }

    public String getTpPolicyEndDate() {
        return TPPolicyEndDate;
    }

    public String getTpPolicyNo() {
        return TpPolicyNumber;
    }

    /**
     * Writes TpPolicyNumber; setTpPolicyNumber does the same.
     */
    public void setTpPolicyNo(String value) {
        this.TpPolicyNumber = value;
    }

    /**
     * TPPolicyStartDate and TPPolicyEndDate have getters only, two per field, so they come from
     * deserialization.
     */
    public String getTpPolicyStartDate() {
        return TPPolicyStartDate;
    }

    public String getVariantName() {
        return variantName;
    }

    /**
     * Overwrites the stored variant name; it has no link to ModelName or ModelId, which keep their
     * own values.
     */
    public void setVariantName(String value) {
        this.variantName = value;
    }
}
