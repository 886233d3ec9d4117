/*
 * Holds a person's contact, address, residency and tax details as strings that Gson maps to the
 * JSON keys named in SerializedName. Getters and setters copy values straight to and from the
 * fields with no parsing, trimming or validation, so null, empty, date and flag strings pass
 * through unchanged. Two address blocks sit side by side: the plain address, city, state and
 * pincode fields and a Residence-prefixed set. sameAddress and perAddrIsCorrAddr are stored as
 * strings; neither copies one block into the other. The accessors at the end reuse existing fields
 * under other names, so the same value can be read and written through either name.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class PersonalDetails2 {

    public String getNriDatePermResident() {
        return this.nriDatePermResident;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getNriResidentDetail() {
        return this.nriResidentDetail;
    }

    /**
     * Stores the value as text with no normalization, so whatever string the caller passes is what
     * GreenCard serializes as.
     */
    public void setGreenCard(String n) {
        this.greenCard = n;
    }

    /**
     * No setter in this class writes nriShow, pioShow, perAddrIsCorrAddrIsShow, showAlterMobEmail,
     * isLandmark, addressTitle or residenceAddressTitle. Within this class they get values only
     * from deserialization and are null otherwise.
     */
    public String getNriShow() {
        return this.nriShow;
    }

    /**
     * Writes the same field as setNonResidentFlag, so whichever of the two runs last decides what
     * getExtraDetail returns.
     */
    public void setExtraDetail(String nriInfoRelated) {
        this.extraDetail = nriInfoRelated;
    }

    public String getNriTravel() {
        return this.nriTravel;
    }

    /**
     * Whatever its parameter name, this writes only isTraveled12Months; nriTravel and travelDesc
     * are separate fields with their own setters.
     */
    public void setIsTraveled12Months(String nriHasTraveledAbroad) {
        this.isTraveled12Months = nriHasTraveledAbroad;
    }

    public String getNameOfEmployer() {
        return this.nameOfEmployer;
    }

    public void setLandMark(String landMark) {
        this.landMark = landMark;
    }

    public String getNationality() {
        return this.nationality;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNriBirthCountry() {
        return this.nriBirthCountry;
    }

    /**
     * The parameter is named sameAddress, but this writes nriAddressAbroad; the sameAddress field
     * changes only through setSameAddress.
     */
    public void setNriAddressAbroad(String sameAddress) {
        this.nriAddressAbroad = sameAddress;
    }

    public String getNriTinIssuingCountry() {
        return this.nriTinIssuingCountry;
    }

    /**
     * Writes the same field as setNriResidencePeriod, so either setter replaces the value the
     * other stored.
     */
    public void setNriDatePermResident(String nriDatePermResident) {
        this.nriDatePermResident = nriDatePermResident;
    }

    public String getPioShow() {
        return this.pioShow;
    }

    public void setNriResidentDetail(String nriResidentDetail) {
        this.nriResidentDetail = nriResidentDetail;
    }

    public String getPassportNo() {
        return this.passportNo;
    }

    public void setNriTravel(String nriTravel) {
        this.nriTravel = nriTravel;
    }

    /**
     * The flag is kept as the string received; nothing here checks it against the address fields
     * or copies values between the two address blocks.
     */
    public String getPerAddrIsCorrAddr() {
        return this.perAddrIsCorrAddr;
    }

    /**
     * Writes the same field as setEmploymentDescription, so both getters return the last value
     * written through either setter.
     */
    public void setNameOfEmployer(String nameOfEmployer) {
        this.nameOfEmployer = nameOfEmployer;
    }

    /**
     * getPreferredAddressFlag returns this same field.
     */
    public String getPerAddrIsCorrAddrIsShow() {
        return this.perAddrIsCorrAddrIsShow;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getPermanentResCountry() {
        return this.permanentResCountry;
    }

    public void setNriBirthCountry(String nriBirthCountry) {
        this.nriBirthCountry = nriBirthCountry;
    }

    /**
     * pincode and residencePincode are separate fields. Because both are strings, a leading zero
     * is kept as given.
     */
    public String getPincode() {
        return this.pincode;
    }

    public void setNriTinIssuingCountry(String nriTinIssuingCountry) {
        this.nriTinIssuingCountry = nriTinIssuingCountry;
    }

    public String getPlaceOfBirthNri() {
        return this.placeOfBirthNri;
    }

    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }

    /**
     * The Residence address lines are independent of address1, address2 and address3; setting one
     * block leaves the other as it was.
     */
    public String getResidenceAddress1() {
        return this.residenceAddress1;
    }

    public void setPerAddrIsCorrAddr(String perAddrIsCorrAddr) {
        this.perAddrIsCorrAddr = perAddrIsCorrAddr;
    }

    public String getResidenceAddress2() {
        return this.residenceAddress2;
    }

    public void setPermanentResCountry(String permanentResCountry) {
        this.permanentResCountry = permanentResCountry;
    }

    public String getResidenceAddress3() {
        return this.residenceAddress3;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getResidenceAddressTitle() {
        return this.residenceAddressTitle;
    }

    public void setPlaceOfBirthNri(String placeOfBirthNri) {
        this.placeOfBirthNri = placeOfBirthNri;
    }

    public String getResidenceCityId() {
        return this.residenceCityId;
    }

    public void setResidenceAddress1(String residenceAddress1) {
        this.residenceAddress1 = residenceAddress1;
    }

    public String getResidenceCityName() {
        return this.residenceCityName;
    }

    public void setResidenceAddress2(String residenceAddress2) {
        this.residenceAddress2 = residenceAddress2;
    }

    public String getResidenceLandMark() {
        return this.residenceLandMark;
    }

    public void setResidenceAddress3(String residenceAddress3) {
        this.residenceAddress3 = residenceAddress3;
    }

    public String getResidencePincode() {
        return this.residencePincode;
    }

    public void setResidenceCityId(String residenceCityId) {
        this.residenceCityId = residenceCityId;
    }

    public String getResidenceStateId() {
        return this.residenceStateId;
    }

    public void setResidenceCityName(String residenceCityName) {
        this.residenceCityName = residenceCityName;
    }

    public String getResidenceStateName() {
        return this.residenceStateName;
    }

    public void setResidenceLandMark(String residenceLandMark) {
        this.residenceLandMark = residenceLandMark;
    }

    public String getResidentStatus() {
        return this.residentStatus;
    }

    public void setResidencePincode(String residencePincode) {
        this.residencePincode = residencePincode;
    }

    public String getAddress1() {
        return this.address1;
    }

    public String getSameAddress() {
        return this.sameAddress;
    }

    public void setResidenceStateId(String residenceStateId) {
        this.residenceStateId = residenceStateId;
    }

    public String getAddress2() {
        return this.address2;
    }

    public String getSayAbroad() {
        return this.sayAbroad;
    }

    public void setResidenceStateName(String residenceStateName) {
        this.residenceStateName = residenceStateName;
    }

    public String getAddress3() {
        return this.address3;
    }

    public String getShowAlterMobEmail() {
        return this.showAlterMobEmail;
    }

    public void setResidentStatus(String residentStatus) {
        this.residentStatus = residentStatus;
    }

    public String getAddressTitle() {
        return this.addressTitle;
    }

    public String getStateId() {
        return this.stateId;
    }

    /**
     * Only records the choice. It copies no address, city, state or pincode values into the
     * Residence fields, so each block must be set on its own.
     */
    public void setSameAddress(String sameAddress) {
        this.sameAddress = sameAddress;
    }

    public String getAlterEmailId() {
        return this.alterEmailId;
    }

    public String getStateName() {
        return this.stateName;
    }

    public void setSayAbroad(String sayAbroad) {
        this.sayAbroad = sayAbroad;
    }

    public String getAlterMobileNo() {
        return this.alterMobileNo;
    }

    public String getTaxResIndia() {
        return this.taxResIndia;
    }

    /**
     * Ids and names are set separately for both state and city; nothing keeps an id consistent
     * with its name, so setting a new stateId leaves the old stateName in place.
     */
    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getBankType() {
        return this.bankType;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getBirthCountry() {
        return this.birthCountry;
    }

    public String getTinNum() {
        return this.tinNum;
    }

    /**
     * Stored as text with no check against residentStatus or the NRI fields.
     */
    public void setTaxResIndia(String taxResIndia) {
        this.taxResIndia = taxResIndia;
    }

    public String getCityId() {
        return this.cityId;
    }

    public String getTravelDesc() {
        return this.travelDesc;
    }

    /**
     * Writes the same field as setTaxResidencyOption; both names read and write extraInfo.
     */
    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    /**
     * Kept as text, so letters and leading zeros survive; no format check is made.
     */
    public void setTinNum(String tinNum) {
        this.tinNum = tinNum;
    }

    public String getCountryOfNationality() {
        return this.countryOfNationality;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setTravelDesc(String travelDesc) {
        this.travelDesc = travelDesc;
    }

    public String getCountryOfResidence() {
        return this.countryOfResidence;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    /**
     * Dates are stored as strings in whatever format the caller supplies. Nothing parses them or
     * checks their order, for example between dateLeavInd and dateArivInd, or between
     * dateAbroadFrom and dateAbroadTo.
     */
    public String getDateArivInd() {
        return this.dateArivInd;
    }

    public void setAlterEmailId(String alterEmailId) {
        this.alterEmailId = alterEmailId;
    }

    public String getDateLeavInd() {
        return this.dateLeavInd;
    }

    public void setAlterMobileNo(String alterMobileNo) {
        this.alterMobileNo = alterMobileNo;
    }

    public String getDateAbroadFrom() {
        return this.dateAbroadFrom;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getDateAbroadTo() {
        return this.dateAbroadTo;
    }

    public void setBirthCountry(String birthCountry) {
        this.birthCountry = birthCountry;
    }

    /**
     * durSayMhInd and durSayYrInd are separate strings; nothing here combines them or checks their
     * range.
     */
    public String getDurSayMhInd() {
        return this.durSayMhInd;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDurSayYrInd() {
        return this.durSayYrInd;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getEmailId() {
        return this.emailId;
    }

    public void setCountryOfNationality(String countryOfNationality) {
        this.countryOfNationality = countryOfNationality;
    }

    public String getGreenCard() {
        return this.greenCard;
    }

    public void setCountryOfResidence(String countryOfResidence) {
        this.countryOfResidence = countryOfResidence;
    }

    public String getExtraDetail() {
        return this.extraDetail;
    }

    public void setDateArivInd(String dateArivInd) {
        this.dateArivInd = dateArivInd;
    }

    /**
     * isLandmark is a separate field from landMark and residenceLandMark; setLandMark does not
     * change it.
     */
    public String getIsLandmark() {
        return this.isLandmark;
    }

    public void setDateLeavInd(String dateLeavInd) {
        this.dateLeavInd = dateLeavInd;
    }

    public String getIsTraveled12Months() {
        return this.isTraveled12Months;
    }

    public void setDateAbroadFrom(String dateAbroadFrom) {
        this.dateAbroadFrom = dateAbroadFrom;
    }

    public String getLandMark() {
        return this.landMark;
    }

    public void setDateAbroadTo(String dateAbroadTo) {
        this.dateAbroadTo = dateAbroadTo;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setDurSayMhInd(String durSayMhInd) {
        this.durSayMhInd = durSayMhInd;
    }

    public String getNriAddressAbroad() {
        return this.nriAddressAbroad;
    }

    public void setDurSayYrInd(String durSayYrInd) {
        this.durSayYrInd = durSayYrInd;
    }

    /**
     * Each string given to SerializedName is kept exactly as written. Its casing often differs from the
     * field name, for example "Banktype" for bankType, so renaming the field does not change it.
     */
    @SerializedName("Address1")
    private String address1;

    @SerializedName("Address2")
    private String address2;

    @SerializedName("Address3")
    private String address3;

    @SerializedName("AddressTitle")
    private String addressTitle;

    @SerializedName("AlterEmailID")
    private String alterEmailId;

    @SerializedName("AlterMobileNo")
    private String alterMobileNo;

    @SerializedName("Banktype")
    private String bankType;

    @SerializedName("BirthCountry")
    private String birthCountry;

    @SerializedName("CityID")
    private String cityId;

    @SerializedName("CityName")
    private String cityName;

    /**
     * Countryofnationality, Nationality, BirthCountry and Nribirthcountry are four separate keys
     * and fields, and setting one leaves the others unchanged.
     */
    @SerializedName("Countryofnationality")
    private String countryOfNationality;

    @SerializedName("Countryofresidence")
    private String countryOfResidence;

    @SerializedName("DateArivInd")
    private String dateArivInd;

    @SerializedName("DateLeavInd")
    private String dateLeavInd;

    /**
     * Only some fields carry Expose as well as SerializedName. Keep the pairing as written when editing a
     * field.
     */
    @Expose
    @SerializedName("Dateabroadfrom")
    private String dateAbroadFrom;

    @Expose
    @SerializedName("Dateabroadto")
    private String dateAbroadTo;

    @SerializedName("DurSayMhInd")
    private String durSayMhInd;

    @SerializedName("DurSayYrInd")
    private String durSayYrInd;

    /**
     * EmailID and AlterEmailID, like Mobile and AlterMobileNo, are independent; nothing keeps the
     * alternate distinct from the primary.
     */
    @SerializedName("EmailID")
    private String emailId;

    /**
     * Unlike its neighbours, this field carries no Gson annotation.
     */
    private String extraDetail;

    /**
     * This field is package-private rather than private and has no Gson annotation, so code in
     * insurance.quote can read it directly.
     */
    String extraInfo;

    @SerializedName("GreenCard")
    private String greenCard;

    @SerializedName("IsLandmark")
    private String isLandmark;

    @Expose
    @SerializedName("IsTraveled12Months")
    private String isTraveled12Months;

    @SerializedName("LandMark")
    private String landMark;

    @SerializedName("Mobile")
    private String mobile;

    /**
     * Expose-marked like the other NRI residence fields around it, so it still takes part when
     * Gson is limited to Expose fields, while nriTravel and Nribirthcountry do not.
     */
    @Expose
    @SerializedName("NRIAddressAbroad")
    private String nriAddressAbroad;

    @Expose
    @SerializedName("NRIDatePermResident")
    private String nriDatePermResident;

    @Expose
    @SerializedName("NRIResidentDetail")
    private String nriResidentDetail;

    @SerializedName("NRITravel")
    private String nriTravel;

    @SerializedName("Nameofemployer")
    private String nameOfEmployer;

    @SerializedName("Nationality")
    private String nationality;

    /**
     * Separate from birthCountry, with its own key; a value set through one setter is not seen by
     * the other getter.
     */
    @SerializedName("Nribirthcountry")
    private String nriBirthCountry;

    @Expose
    @SerializedName("NRIShow")
    private String nriShow;

    @SerializedName("Nritinissuingcountry")
    private String nriTinIssuingCountry;

    @SerializedName("Passportno")
    private String passportNo;

    @Expose
    @SerializedName("PermanentResCountry")
    private String permanentResCountry;

    /**
     * perAddrIsCorrAddr and perAddrIsCorrAddrIsShow are two distinct keys and fields, and only the
     * latter is returned by getPreferredAddressFlag.
     */
    @Expose
    @SerializedName("PerAddrIsCorrAddr")
    private String perAddrIsCorrAddr;

    @Expose
    @SerializedName("PerAddrIsCorrAddrIsShow")
    private String perAddrIsCorrAddrIsShow;

    @SerializedName("Pincode")
    private String pincode;

    @Expose
    @SerializedName("PIOShow")
    private String pioShow;

    @SerializedName("Placeofbirthnri")
    private String placeOfBirthNri;

    @SerializedName("ResidenceAddress1")
    private String residenceAddress1;

    @SerializedName("ResidenceAddress2")
    private String residenceAddress2;

    @SerializedName("ResidenceAddress3")
    private String residenceAddress3;

    @SerializedName("ResidenceAddressTitle")
    private String residenceAddressTitle;

    @SerializedName("ResidenceCityID")
    private String residenceCityId;

    @SerializedName("ResidenceCityName")
    private String residenceCityName;

    @SerializedName("ResidenceLandMark")
    private String residenceLandMark;

    @SerializedName("ResidencePincode")
    private String residencePincode;

    @SerializedName("ResidenceStateID")
    private String residenceStateId;

    @SerializedName("ResidenceStateName")
    private String residenceStateName;

    /**
     * Stored as given. Nothing here fills or clears the NRI fields when this value changes.
     */
    @SerializedName("ResidentStatus")
    private String residentStatus;

    @SerializedName("SameAddress")
    private String sameAddress;

    @SerializedName("SayAbroad")
    private String sayAbroad;

    @SerializedName("ShowAlterMobEmail")
    private String showAlterMobEmail;

    @SerializedName("StateID")
    private String stateId;

    @SerializedName("StateName")
    private String stateName;

    @SerializedName("TaxResIndia")
    private String taxResIndia;

    @SerializedName("Tinnum")
    private String tinNum;

    @SerializedName("Traveldesc")
    private String travelDesc;

    // Names the term address screen uses for the fields above
    public String getTaxResidencyOption() {
        // Reads the package-private extraInfo, so this getter and getExtraInfo always return the
        // same value.
        return extraInfo;
    }

    public void setTaxResidencyOption(String taxResidencyOption) {
        this.extraInfo = taxResidencyOption;
    }

    /**
     * Writes extraDetail, the field setExtraDetail also writes. No getter has this name, so the
     * value is read back through getExtraDetail.
     */
    public void setNonResidentFlag(String nonResidentFlag) {
        this.extraDetail = nonResidentFlag;
    }

    /**
     * Reads nameOfEmployer, so the value round-trips through Nameofemployer when serialized.
     */
    public String getEmploymentDescription() {
        return nameOfEmployer;
    }

    public void setEmploymentDescription(String employmentDescription) {
        this.nameOfEmployer = employmentDescription;
    }

    /**
     * Reads nriDatePermResident; the value is the same string sent under NRIDatePermResident.
     */
    public String getNriResidencePeriod() {
        return nriDatePermResident;
    }

    public void setNriResidencePeriod(String nriResidencePeriod) {
        this.nriDatePermResident = nriResidencePeriod;
    }

    /**
     * Returns perAddrIsCorrAddrIsShow, not perAddrIsCorrAddr, so setPerAddrIsCorrAddr has no
     * effect on this result.
     */
    public String getPreferredAddressFlag() {
        return perAddrIsCorrAddrIsShow;
    }
}
