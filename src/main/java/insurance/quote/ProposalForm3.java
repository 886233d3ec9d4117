/*
 * Carries one proposal record between keyed data and the screens that read and edit it, covering
 * personal, address, nominee, vehicle, prior-policy, plan and add-on values. Each annotated field
 * takes the value stored under the key in its SerializedName, and the plain getters and setters
 * pass that value through unchanged. Near the end, alias methods expose the same fields under
 * other names. A value written through one name is read back through every name that shares its
 * field: after setUsageType("x"), getMinIdv() returns "x". No method depends on another being
 * called first, and each field reads null until data or a setter fills it.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the proposal form data as named by the SerializedName annotations. Every value is a String,
 * including dates, ids, amounts and yes/no flags. No format or range is checked here.
 */
public class ProposalForm3 {
    /**
     * Key matching is case-sensitive, so "Lname" here and "Fname" for fname must match the data
     * exactly. lastName, fname, middleName and name are four separate fields, and nothing in this
     * class joins or splits them.
     */
    @SerializedName("Lname")
    private String lastName;

    /**
     * Returned by both getHasPaPolicy and getHasCpaPolicy. There is no setter, so within this
     * class only deserialization writes it, and it is independent of hasPrevCpaCover and cpaCover.
     */
    @SerializedName("HasPaPolicy")
    private String hasPaPolicy;

    /**
     * Getter only. It returns the LogoURL value itself, whereas VehicleQuote.getLogoUrl returns
     * that class's className field.
     */
    @SerializedName("LogoURL")
    private String logoUrl;

    @SerializedName("CPAPolicyNo")
    private String cpaPolicyNo;

    /**
     * Written by setManufacture and setManufacturer and read by both matching getters.
     * manufactureCode is a separate key, so changing the maker name here leaves the code as it
     * was.
     */
    @SerializedName("Manufacture")
    private String manufacture;

    @SerializedName("CPAStartDate")
    private String cpaStartDate;

    @SerializedName("ManufactureCode")
    private String manufactureCode;

    @SerializedName("CPAEndDate")
    private String cpaEndDate;

    @SerializedName("MaritalStatus")
    private String maritalStatus;

    @SerializedName("CPAInsurerName")
    private String cpaInsurerName;

    @SerializedName("MiddleName")
    private String middleName;

    @SerializedName("NomRelationText")
    private String nomRelationText;

    @SerializedName("Mobile")
    private String mobile;

    @SerializedName("PucNo")
    private String pucNo;

    /**
     * Getter only. setModel writes modelName, not this id, so after setModel the id still holds
     * what the data supplied.
     */
    @SerializedName("ModelId")
    private String modelId;

    @SerializedName("IsShowPuc")
    private String isShowPuc;

    @SerializedName("ModelName")
    private String modelName;

    @SerializedName("TPPolicyStartDate")
    private String tpPolicyStartDate;

    @SerializedName("Name")
    private String name;

    @SerializedName("TPPolicyEndDate")
    private String tpPolicyEndDate;

    /**
     * The nominee fields use keys that differ from their field names (NmDob, NomName,
     * NomRelation), so finding them by their wire names means reading the annotations.
     */
    @SerializedName("NmDob")
    private String nomineeDob;

    @SerializedName("TpInsurance")
    private String tpInsurance;

    @SerializedName("NomName")
    private String nomineeName;

    @SerializedName("TpPolicyNumber")
    private String tpPolicyNumber;

    /**
     * nomineeRelation, nomRelationText and nomOtherRelation are three independent fields, and
     * setting one leaves the other two as they were.
     */
    @SerializedName("NomRelation")
    private String nomineeRelation;

    @SerializedName("PolicyType")
    private String policyType;

    @SerializedName("NonElecAccess")
    private String nonElecAccess;

    /**
     * Getter only, like policyType, planId and planName, so these values reach the object only
     * through deserialization.
     */
    @SerializedName("Stage")
    private String stage;

    @SerializedName("Occupation")
    private String occupation;

    /**
     * regLocId, errorMessage, elecValue, salutation2 and insName carry no SerializedName. Keyed data
     * never fills them, so they are set only through their setters.
     */
    private String regLocId;

    @SerializedName("PLANID")
    private String planId;

    private String errorMessage;

    @SerializedName("PLANNAME")
    private String planName;

    private String elecValue;

    @SerializedName("PanCard")
    private String panCard;

    private String salutation2;

    @SerializedName("PrePolEnd")
    private String prePolEnd;

    private String insName;

    @SerializedName("PrePolStart")
    private String prePolStart;

    @SerializedName("PrePolicyNumber")
    private String prePolicyNumber;

    @SerializedName("RegAddress1")
    private String regAddress1;

    @SerializedName("RegAddress2")
    private String regAddress2;

    @SerializedName("RegAddress3")
    private String regAddress3;

    @SerializedName("RegCityId")
    private String regCityId;

    @SerializedName("RegPinCode")
    private String regPinCode;

    /**
     * The key is "Aadharno" with a lower-case n. Because key matching is case-sensitive, data sent
     * as "AadharNo" would leave this field null.
     */
    @SerializedName("Aadharno")
    private String aadharNo;

    @SerializedName("RegStateId")
    private String regStateId;

    /**
     * Read by getAdnsIdv and also by getBasePremium, so setAdnsIdv changes what both of them
     * return.
     */
    @SerializedName("AdnsIDV")
    private String adnsIdv;

    @SerializedName("SDOB")
    private String sdob;

    /**
     * A single field sits behind getAdnsPremium, getPremium and getTotalPremium, and both
     * setAdnsPremium and setPremium write it. After setPremium("5000"), all three getters return
     * "5000".
     */
    @SerializedName("AdnsPremium")
    private String adnsPremium;

    @SerializedName("Salutation")
    private String salutation;

    @SerializedName("AgreementType")
    private String agreementType;

    @SerializedName("SelectedAddons")
    private String selectedAddons;

    @SerializedName("ApoDob")
    private String apoDob;

    @SerializedName("VehicleCode")
    private String vehicleCode;

    @SerializedName("ApoName")
    private String apoName;

    @SerializedName("VehicleOwnedBy")
    private String vehicleOwnedBy;

    @SerializedName("ApoRelation")
    private String apoRelation;

    @SerializedName("LossOfBaggageValue")
    private String lossOfBaggageValue;

    /**
     * Getter only, returned by getCompId and getCompanyId. It is a different field from compName
     * and companyName, so getCompanyId and getCompanyName may return unrelated values.
     */
    @SerializedName("COMPID")
    private String compId;

    @SerializedName("ElecMakeModel")
    private String elecMakeModel;

    @SerializedName("ChassisNo")
    private String chassisNo;

    @SerializedName("ElecName")
    private String elecName;

    @SerializedName("CompName")
    private String compName;

    @SerializedName("NonElecMakeModel")
    private String nonElecMakeModel;

    @SerializedName("CorAddress1")
    private String corAddress1;

    @SerializedName("NonElecName")
    private String nonElecName;

    @SerializedName("CorAddress2")
    private String corAddress2;

    @SerializedName("PrevInsuAddress")
    private String prevInsuAddress;

    @SerializedName("CorAddress3")
    private String corAddress3;

    /**
     * The key is "OwnerShip". The field has no setter and is returned alike by getOwnership,
     * getOwnerShip and getCarOwnership.
     */
    @SerializedName("OwnerShip")
    private String ownership;

    @SerializedName("CorCityId")
    private String corCityId;

    /**
     * Only a text flag: setting it does not copy the reg address, city, state or pin fields into
     * the cor ones, so callers must fill both sets themselves.
     */
    @SerializedName("IsSameAdd")
    private String isSameAdd;

    @SerializedName("CorPinCode")
    private String corPinCode;

    @SerializedName("NomOtherRelation")
    private String nomOtherRelation;

    @SerializedName("CorStateId")
    private String corStateId;

    @SerializedName("ApoOtherRelation")
    private String apoOtherRelation;

    @SerializedName("ElecAccess")
    private String elecAccess;

    /**
     * Shared by getPolicyTerm, setPolicyTerm and getTenure.
     */
    @SerializedName("PolicyTerm")
    private String policyTerm;

    @SerializedName("Email")
    private String email;

    @SerializedName("ShowPolicyTerm")
    private String showPolicyTerm;

    @SerializedName("EngineNo")
    private String engineNo;

    @SerializedName("GstNo")
    private String gstNo;

    @SerializedName("Financier")
    private String financier;

    @SerializedName("FinancierAddress")
    private String financierAddress;

    @SerializedName("FinancierName")
    private String financierName;

    @SerializedName("HasPrevCPACover")
    private String hasPrevCpaCover;

    @SerializedName("Fname")
    private String fname;

    @SerializedName("CPACover")
    private String cpaCover;

    @SerializedName("FuelId")
    private String fuelId;

    @SerializedName("DriverExperience")
    private String driverExperience;

    /**
     * The key is "ID" and there is only a getter, so a proposal id arrives only through
     * deserialization.
     */
    @SerializedName("ID")
    private String proposalId;

    @SerializedName("ShowPACoverTerm")
    private String showPacoverTerm;

    @SerializedName("IDV")
    private String idv;

    /**
     * Written by setPaCoverTerm and setPacoverTerm and read by getPaCoverTerm and getPacoverTerm.
     * The names differ only in letter case, so either pair reaches the same value.
     */
    @SerializedName("PACoverTerm")
    private String paCoverTerm;

    @SerializedName("IsNew")
    private String isNew;

    /**
     * This is the only key here that starts with a lower-case letter, and it must match
     * "isPANCompulsoryAmount" exactly to fill this field.
     */
    @SerializedName("isPANCompulsoryAmount")
    private String isPanCompulsoryAmount;

    public String getElecName() {
        return elecName;
    }

    public String getRegCityId() {
        return regCityId;
    }

    public void setLossOfBaggageValue(String lossOfBaggageValue) {
        this.lossOfBaggageValue = lossOfBaggageValue;
    }

    public String getEmail() {
        return email;
    }

    public String getRegPinCode() {
        return regPinCode;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getRegStateId() {
        return regStateId;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getFinancier() {
        return financier;
    }

    public String getSdob() {
        return sdob;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getFinancierAddress() {
        return financierAddress;
    }

    public String getSalutation() {
        return salutation;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFinancierName() {
        return financierName;
    }

    public String getSalutation2() {
        return salutation2;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getFname() {
        return fname;
    }

    public String getSelectedAddons() {
        return selectedAddons;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFuelId() {
        return fuelId;
    }

    public String getShowPacoverTerm() {
        return showPacoverTerm;
    }

    public void setNomineeDob(String nomineeDob) {
        this.nomineeDob = nomineeDob;
    }

    public String getGstNo() {
        return gstNo;
    }

    public String getStage() {
        return stage;
    }

    public void setNomineeName(String nomineeName) {
        this.nomineeName = nomineeName;
    }

    public String getHasPaPolicy() {
        return hasPaPolicy;
    }

    public String getTpPolicyEndDate() {
        return tpPolicyEndDate;
    }

    public void setNomOtherRelation(String nomOtherRelation) {
        this.nomOtherRelation = nomOtherRelation;
    }

    public String getHasPrevCpaCover() {
        return hasPrevCpaCover;
    }

    public String getTpPolicyStartDate() {
        return tpPolicyStartDate;
    }

    public void setNomineeRelation(String nomineeRelation) {
        this.nomineeRelation = nomineeRelation;
    }

    public String getProposalId() {
        return proposalId;
    }

    public String getTpInsurance() {
        return tpInsurance;
    }

    public void setNomRelationText(String nomRelationText) {
        this.nomRelationText = nomRelationText;
    }

    public String getIdv() {
        return idv;
    }

    public String getTpPolicyNumber() {
        return tpPolicyNumber;
    }

    public void setNonElecMakeModel(String nonElecMakeModel) {
        this.nonElecMakeModel = nonElecMakeModel;
    }

    public String getIsNew() {
        return isNew;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public void setNonElecName(String nonElecName) {
        this.nonElecName = nonElecName;
    }

    public String getIsPanCompulsoryAmount() {
        return isPanCompulsoryAmount;
    }

    public String getVehicleOwnedBy() {
        return vehicleOwnedBy;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getIsSameAdd() {
        return isSameAdd;
    }

    public String getElecValue() {
        return elecValue;
    }

    public void setPaCoverTerm(String paCoverTerm) {
        this.paCoverTerm = paCoverTerm;
    }

    public String getIsShowPuc() {
        return isShowPuc;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setPanCard(String panCard) {
        this.panCard = panCard;
    }

    public String getLastName() {
        return lastName;
    }

    public String getShowPolicyTerm() {
        return showPolicyTerm;
    }

    public void setPolicyTerm(String policyTerm) {
        this.policyTerm = policyTerm;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getRegLocId() {
        return regLocId;
    }

    public void setPrePolicyNumber(String prePolicyNumber) {
        this.prePolicyNumber = prePolicyNumber;
    }

    public String getLossOfBaggageValue() {
        return lossOfBaggageValue;
    }

    public void setAadharNo(String aadharNo) {
        this.aadharNo = aadharNo;
    }

    public void setPrevInsuAddress(String prevInsuAddress) {
        this.prevInsuAddress = prevInsuAddress;
    }

    public String getManufacture() {
        return manufacture;
    }

    public void setAdnsIdv(String adnsIdv) {
        this.adnsIdv = adnsIdv;
    }

    public void setPucNo(String pucNo) {
        this.pucNo = pucNo;
    }

    public String getManufactureCode() {
        return manufactureCode;
    }

    public void setAdnsPremium(String adnsPremium) {
        this.adnsPremium = adnsPremium;
    }

    public void setRegAddress1(String regAddress1) {
        this.regAddress1 = regAddress1;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    public void setRegAddress2(String regAddress2) {
        this.regAddress2 = regAddress2;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setApoDob(String apoDob) {
        this.apoDob = apoDob;
    }

    public void setRegAddress3(String regAddress3) {
        this.regAddress3 = regAddress3;
    }

    public String getMobile() {
        return mobile;
    }

    public void setApoName(String apoName) {
        this.apoName = apoName;
    }

    public void setRegCityId(String regCityId) {
        this.regCityId = regCityId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setApoOtherRelation(String apoOtherRelation) {
        this.apoOtherRelation = apoOtherRelation;
    }

    public void setRegPinCode(String regPinCode) {
        this.regPinCode = regPinCode;
    }

    public String getAadharNo() {
        return aadharNo;
    }

    public String getModelName() {
        return modelName;
    }

    public void setApoRelation(String apoRelation) {
        this.apoRelation = apoRelation;
    }

    public void setRegStateId(String regStateId) {
        this.regStateId = regStateId;
    }

    public String getAdnsIdv() {
        return adnsIdv;
    }

    public String getName() {
        return name;
    }

    public void setCpaEndDate(String cpaEndDate) {
        this.cpaEndDate = cpaEndDate;
    }

    public void setSdob(String sdob) {
        this.sdob = sdob;
    }

    public String getAdnsPremium() {
        return adnsPremium;
    }

    public String getNomineeDob() {
        return nomineeDob;
    }

    public void setCpaInsurerName(String cpaInsurerName) {
        this.cpaInsurerName = cpaInsurerName;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public String getAgreementType() {
        return agreementType;
    }

    public String getNomineeName() {
        return nomineeName;
    }

    public void setCpaPolicyNo(String cpaPolicyNo) {
        this.cpaPolicyNo = cpaPolicyNo;
    }

    public void setSalutation2(String salutation2) {
        this.salutation2 = salutation2;
    }

    public String getApoDob() {
        return apoDob;
    }

    public String getNomOtherRelation() {
        return nomOtherRelation;
    }

    public void setCpaStartDate(String cpaStartDate) {
        this.cpaStartDate = cpaStartDate;
    }

    public void setTpInsurance(String tpInsurance) {
        this.tpInsurance = tpInsurance;
    }

    public String getApoName() {
        return apoName;
    }

    public String getNomineeRelation() {
        return nomineeRelation;
    }

    public void setChassisNo(String chassisNo) {
        this.chassisNo = chassisNo;
    }

    public void setTpPolicyNumber(String tpPolicyNumber) {
        this.tpPolicyNumber = tpPolicyNumber;
    }

    public String getApoOtherRelation() {
        return apoOtherRelation;
    }

    public String getNomRelationText() {
        return nomRelationText;
    }

    public void setInsName(String insName) {
        this.insName = insName;
    }

    public void setVehicleOwnedBy(String vehicleOwnedBy) {
        this.vehicleOwnedBy = vehicleOwnedBy;
    }

    public String getApoRelation() {
        return apoRelation;
    }

    public String getNonElecAccess() {
        return nonElecAccess;
    }

    public void setCorAddress1(String corAddress1) {
        this.corAddress1 = corAddress1;
    }

    public void setElecValue(String elecValue) {
        this.elecValue = elecValue;
    }

    public String getCompId() {
        return compId;
    }

    public String getNonElecMakeModel() {
        return nonElecMakeModel;
    }

    public void setCorAddress2(String corAddress2) {
        this.corAddress2 = corAddress2;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getCpaCover() {
        return cpaCover;
    }

    public String getNonElecName() {
        return nonElecName;
    }

    public void setCorAddress3(String corAddress3) {
        this.corAddress3 = corAddress3;
    }

    public void setRegLocId(String regLocId) {
        this.regLocId = regLocId;
    }

    public String getCpaEndDate() {
        return cpaEndDate;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setCorCityId(String corCityId) {
        this.corCityId = corCityId;
    }

    public String getCpaInsurerName() {
        return cpaInsurerName;
    }

    public String getOwnership() {
        return ownership;
    }

    public void setCorPinCode(String corPinCode) {
        this.corPinCode = corPinCode;
    }

    public String getCpaPolicyNo() {
        return cpaPolicyNo;
    }

    public String getPaCoverTerm() {
        return paCoverTerm;
    }

    public void setCorStateId(String corStateId) {
        this.corStateId = corStateId;
    }

    public String getCpaStartDate() {
        return cpaStartDate;
    }

    public String getPlanId() {
        return planId;
    }

    public void setDriverExperience(String driverExperience) {
        this.driverExperience = driverExperience;
    }

    public String getChassisNo() {
        return chassisNo;
    }

    public String getPlanName() {
        return planName;
    }

    public void setElecMakeModel(String elecMakeModel) {
        this.elecMakeModel = elecMakeModel;
    }

    public String getCompName() {
        return compName;
    }

    public String getPanCard() {
        return panCard;
    }

    public void setElecName(String elecName) {
        this.elecName = elecName;
    }

    public String getInsName() {
        return insName;
    }

    public String getPolicyTerm() {
        return policyTerm;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCorAddress1() {
        return corAddress1;
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getCorAddress2() {
        return corAddress2;
    }

    public String getPrePolEnd() {
        return prePolEnd;
    }

    public void setFinancier(String financier) {
        this.financier = financier;
    }

    public String getCorAddress3() {
        return corAddress3;
    }

    public String getPrePolStart() {
        return prePolStart;
    }

    public void setFinancierAddress(String financierAddress) {
        this.financierAddress = financierAddress;
    }

    public String getCorCityId() {
        return corCityId;
    }

    public String getPrePolicyNumber() {
        return prePolicyNumber;
    }

    public void setFinancierName(String financierName) {
        this.financierName = financierName;
    }

    public String getCorPinCode() {
        return corPinCode;
    }

    public String getPrevInsuAddress() {
        return prevInsuAddress;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getCorStateId() {
        return corStateId;
    }

    public String getPucNo() {
        return pucNo;
    }

    public void setGstNo(String gstNo) {
        this.gstNo = gstNo;
    }

    public String getDriverExperience() {
        return driverExperience;
    }

    public String getRegAddress1() {
        return regAddress1;
    }

    public void setIdv(String idv) {
        this.idv = idv;
    }

    public String getElecAccess() {
        return elecAccess;
    }

    public String getRegAddress2() {
        return regAddress2;
    }

    public void setIsSameAdd(String isSameAdd) {
        this.isSameAdd = isSameAdd;
    }

    public String getElecMakeModel() {
        return elecMakeModel;
    }

    public String getRegAddress3() {
        return regAddress3;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    // The car proposal steps' names for the members above.

    public String getCompanyId() {
        // Returns compId from the COMPID key, not companyName from the CompanyName key.
        return getCompId();
    }

    public String getInsurerName() {
        // Returns compName. insName is a separate field, so setInsName does not change this
        // result.
        return getCompName();
    }

    public String getManufacturer() {
        return getManufacture();
    }

    public void setManufacturer(String value) {
        // Writes manufacture through setManufacture, so getManufacture and getManufacturer both
        // see the new value.
        setManufacture(value);
    }

    public void setModel(String value) {
        // There is no matching getModel, so read the value back with getModelName.
        setModelName(value);
    }

    public String getFuel() {
        // Returns the fuel id text from FuelId, not a fuel name.
        return getFuelId();
    }

    public String getCustomerName() {
        return getName();
    }

    public void setCustomerName(String value) {
        // Writes the single name field that both getName and getCustomerName read.
        setName(value);
    }

    public String getHasCpaPolicy() {
        // Returns hasPaPolicy from the HasPaPolicy key, not hasPrevCpaCover.
        return getHasPaPolicy();
    }

    public String getLossOfBaggage() {
        // Returns the LossOfBaggageValue text, which setLossOfBaggageValue also writes.
        return getLossOfBaggageValue();
    }

    public String getCarOwnership() {
        return getOwnership();
    }

    public String getOwnerShip() {
        // Both getOwnerShip and getCarOwnership return the same field as getOwnership.
        return getOwnership();
    }

    public String getPacoverTerm() {
        return getPaCoverTerm();
    }

    public void setPacoverTerm(String value) {
        setPaCoverTerm(value);
    }

    public String getShowPaCoverTerm() {
        // Differs from getShowPacoverTerm only in the case of one letter, and both return
        // showPacoverTerm.
        return getShowPacoverTerm();
    }

    public String getPrePolicyStart() {
        // These two return the PrePolStart and PrePolEnd text as received, with no date
        // conversion.
        return getPrePolStart();
    }

    public String getPrePolicyEnd() {
        return getPrePolEnd();
    }

    public String getTpPolicyStart() {
        // Return the TP policy dates as stored, under shorter names.
        return getTpPolicyStartDate();
    }

    public String getTpPolicyEnd() {
        return getTpPolicyEndDate();
    }

    public String getTenure() {
        return getPolicyTerm();
    }

    // The premium and IDV with the chosen add-ons, as the summary header shows them.

    public String getPremium() {
        return getAdnsPremium();
    }

    public void setPremium(String value) {
        // Also changes what getAdnsPremium and getTotalPremium return, since all three share
        // adnsPremium.
        setAdnsPremium(value);
    }

    public String getTotalPremium() {
        // Uses the same field as getPremium, so in this class the total and the premium cannot
        // differ.
        return getAdnsPremium();
    }

    public String getBasePremium() {
        // Returns adnsIdv, the AdnsIDV value, under a premium name. There is no setBasePremium, so
        // change it through setAdnsIdv.
        return getAdnsIdv();
    }

    // The variant, IDV range and organisation name that the plan re-quote (FillPlansCompanyWise) returns or the member step saves.
    @SerializedName("Varient")
    private String variant;

    /**
     * The key keeps the spelling "Varient", and the annotation must keep it for this field to
     * fill.
     */
    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    /**
     * Writes variant, the same field setVariant writes. After setOwnerType("x"), getVariant()
     * returns "x" and the variant from the re-quote is gone.
     */
    public void setOwnerType(String variant) {
        this.variant = variant;
    }

    @SerializedName("MinIdv")
    private String minIdv;

    public String getMinIdv() {
        return minIdv;
    }

    /**
     * Returns minIdv, so getUsageType and getMinIdv always return the same value.
     */
    public String getUsageType() {
        return minIdv;
    }

    public void setMinIdv(String minIdv) {
        this.minIdv = minIdv;
    }

    /**
     * Overwrites minIdv, so a later getMinIdv returns this value rather than the one from MinIdv
     * data.
     */
    public void setUsageType(String minIdv) {
        this.minIdv = minIdv;
    }

    @SerializedName("MaxIdv")
    private String maxIdv;

    public String getMaxIdv() {
        return maxIdv;
    }

    /**
     * Returns maxIdv, the same field that getMaxIdv returns.
     */
    public String getOwnerDetailType() {
        return maxIdv;
    }

    public void setMaxIdv(String maxIdv) {
        this.maxIdv = maxIdv;
    }

    /**
     * Overwrites maxIdv, so getMaxIdv then returns this value.
     */
    public void setOwnerDetailType(String maxIdv) {
        this.maxIdv = maxIdv;
    }

    @SerializedName("CompanyName")
    private String companyName;

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Returns companyName, so it gives the same value as getCompanyName.
     */
    public String getOrganizationName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    // The insurer's product (standard or extended member form), how it fetches PAN details, and
    // whether the previous policy had add-ons.
    @SerializedName("ProductCode")
    private String productCode;

    /**
     * Getter only. Within this class, productCode, panFetchMode and prevAddonFlag are written only
     * by deserialization.
     */
    public String getProductCode() {
        return productCode;
    }

    @SerializedName("PanFetchMode")
    private String panFetchMode;

    public String getPanFetchMode() {
        return panFetchMode;
    }

    @SerializedName("HasPrevAddon")
    private String prevAddonFlag;

    /**
     * The field name differs from its key "HasPrevAddon", and only the annotation links the two.
     */
    public String getPrevAddonFlag() {
        return prevAddonFlag;
    }

    // The owner type last saved, to restore the owner spinner after a re-quote (no key).
    private String vehicleUsage;

    /**
     * Unrelated to getUsageType, which reads minIdv, so setVehicleUsage and setUsageType write
     * different fields.
     */
    public String getVehicleUsage() {
        return vehicleUsage;
    }

    public void setVehicleUsage(String vehicleUsage) {
        this.vehicleUsage = vehicleUsage;
    }
}
