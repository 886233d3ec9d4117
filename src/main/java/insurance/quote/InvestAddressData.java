/*
 * Carries address, contact, residency, nationality and tax fields, which Gson maps to the
 * annotated JSON keys. Two address blocks sit side by side. One is the plain Address, City, State
 * and Pincode block, and the other is a parallel block whose keys start with Residence.
 * SameAddress and PerAddrIsCorrAddr are stored as separate String flags. Most fields have a getter
 * and a setter; some have only a getter, and a few unannotated fields map under their own names.
 * Every value is a String, so flags, dates and IDs stay exactly as the JSON gives them.
 */
package insurance.quote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class  InvestAddressData {

    /**
     * addressTitle has only a getter, like residenceAddressTitle, so it gets a value only through
     * reflective deserialization such as Gson's.
     */
    @SerializedName(value = "AddressTitle")
    private String addressTitle;
    @SerializedName(value = "Address1")
    private  String address1;
    /**
     * Package-private and unannotated, so Gson maps it to the key auxiliary under the default
     * naming policy. Classes in insurance.quote can assign it directly as well as through
     * setAuxiliary.
     */
    String auxiliary;
    @SerializedName(value ="Address2")
    private  String address2;
    @SerializedName(value ="Address3")
    private  String address3;
    /**
     * The country and nationality fields hold whatever text or code the JSON supplies, and no
     * setter validates them.
     */
    @SerializedName(value ="Countryofresidence")
    private  String countryOfResidence;
    @SerializedName(value ="Countryofnationality")
    private  String countryOfNationality;
    /**
     * Kept separate from the TaxResOption key declared near the end of the class; each has its own
     * field.
     */
    @SerializedName(value="TaxResIndia")
    private String  taxResIndia;
    @SerializedName(value = "Traveldesc")
    private  String travelDesc;
    @SerializedName(value = "Tinnum")
    private  String tinNum;
    /**
     * The durSay and date fields are plain Strings, and their setters store any text without
     * checking a format.
     */
    @SerializedName(value = "DurSayMhInd")
    private  String durSayMhInd;
    @SerializedName(value = "DurSayYrInd")
    private  String durSayYrInd;
    @SerializedName(value = "DateArivInd")
    private  String dateArivInd;
    @SerializedName(value = "DateLeavInd")
    private  String dateLeavInd;
    @SerializedName(value = "NRITravel")
    private String nriTravel;
    @SerializedName(value="ResidentStatus")
    private  String residentStatus;
    @SerializedName(value = "Placeofbirthnri")
    private  String placeOfBirthNri;
    @SerializedName(value ="Nribirthcountry")
    private  String nriBirthCountry;
    @SerializedName(value = "Nationality")
    private  String nationality;
    @SerializedName(value = "Nameofemployer")
    private  String nameOfEmployer;
    @SerializedName(value = "Nritinissuingcountry")
    private  String nriTinIssuingCountry;
    @SerializedName(value = "BirthCountry")
    private  String birthCountry;
    /**
     * The primary email and mobile sit beside alternates under AlterEmailID and AlterMobileNo,
     * each pair with its own getter and setter.
     */
    @SerializedName(value = "EmailID")
    private  String emailId;
    @SerializedName(value = "Mobile")
    private  String mobile;
    /**
     * Only stored; nothing here copies the plain address fields into the Residence fields when it
     * is set.
     */
    @SerializedName(value = "SameAddress")
    private String sameAddress;
    @SerializedName(value = "CityID")
    private  String cityId;
    @SerializedName(value = "CityName")
    private  String cityName;
    @SerializedName(value = "Pincode")
    private String pincode;
    @SerializedName(value ="AlterEmailID")
    private String alterEmailId;
    @SerializedName(value = "AlterMobileNo")
    private String alterMobileNo;
    /**
     * The Residence block mirrors Address1 to 3, CityID, CityName, Pincode, StateID and StateName
     * under its own keys. Every field in it has a getter and a setter, except the title, which has
     * only a getter.
     */
    @SerializedName(value = "ResidenceAddressTitle")
    private  String residenceAddressTitle;
    @SerializedName(value = "ResidenceAddress1")
    private  String residenceAddress1;
    @SerializedName(value= "ResidenceAddress2")
    private  String residenceAddress2;
    @SerializedName(value= "ResidenceAddress3")
    private  String residenceAddress3;
    @SerializedName(value="ResidenceCityID")
    private  String residenceCityId;
    @SerializedName(value="ResidenceCityName")
    private  String residenceCityName;
    @SerializedName(value="ResidencePincode")
    private  String residencePincode;
    @SerializedName(value= "StateID")
    private  String stateId;
    @SerializedName(value="StateName")
    private  String stateName;
    @SerializedName(value="ResidenceStateName")
    private  String residenceStateName;
    @SerializedName(value= "ResidenceStateID")
    private  String residenceStateId;
    /**
     * PrfdCommLang and PrfdCommMode are plain Strings, and no list of allowed values is enforced
     * here.
     */
    @SerializedName(value="PrfdCommLang")
    private  String prfdCommLang;
    @SerializedName(value = "PrfdCommMode")
    private  String prfdCommMode;
    /**
     * Unannotated like auxiliary, so under the default policy its JSON key is the field name
     * itself.
     */
    private String unlabeled;
    /**
     * Gson matches key strings exactly and case-sensitively, so changing the casing of Banktype or
     * Passportno stops that value from being read.
     */
    @SerializedName(value = "Banktype")
    private  String bankType;
    @SerializedName(value = "Passportno")
    private  String passportNo;
    @SerializedName(value = "GreenCard")
    private  String greenCard;
    @SerializedName(value = "ExpdurofStay")
    private  String expDurOfStay;
    @SerializedName(value = "SayAbroad")
    private String sayAbroad;

    @Expose
    @SerializedName(value = "PerAddrIsCorrAddr")
    private String perAddrIsCorrAddr;
    /**
     * Has only a getter, like nriShow, perAddrIsCorrAddrIsShow and showAlterMobEmail, so these
     * flags are filled only by reflective deserialization.
     */
    @Expose
    @SerializedName(value = "PIOShow")
    private String pioShow;
    @Expose
    @SerializedName(value = "NRIShow")
    private String nriShow;
    @Expose
    @SerializedName(value="PerAddrIsCorrAddrIsShow")
    private String perAddrIsCorrAddrIsShow;
    @SerializedName(value = "ShowAlterMobEmail")
    private String showAlterMobEmail;
    /**
     * The accessors below come in no fixed order, and some getter and setter pairs are far apart;
     * Gson ignores them either way because it reads and writes fields directly.
     */
    public String getNriTinIssuingCountry() {
        return nriTinIssuingCountry;
    }

    public void setNriTinIssuingCountry(String nriTinIssuingCountry) {
        this.nriTinIssuingCountry = nriTinIssuingCountry;
    }

    public String getPioShow() {
        return pioShow;
    }

    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }

    public String getPassportNo() {
        return passportNo;
    }

    /**
     * Stored as given; nothing here compares it with SameAddress or changes either address block.
     */
    public void setPerAddrIsCorrAddr(String perAddrIsCorrAddr) {
        this.perAddrIsCorrAddr = perAddrIsCorrAddr;
    }

    public String getPerAddrIsCorrAddr() {
        return perAddrIsCorrAddr;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getPerAddrIsCorrAddrIsShow() {
        return perAddrIsCorrAddrIsShow;
    }

    public void setPlaceOfBirthNri(String placeOfBirthNri) {
        this.placeOfBirthNri = placeOfBirthNri;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPrfdCommLang(String prfdCommLang) {
        this.prfdCommLang = prfdCommLang;
    }

    public String getPlaceOfBirthNri() {
        return placeOfBirthNri;
    }

    public void setPrfdCommMode(String prfdCommMode) {
        this.prfdCommMode = prfdCommMode;
    }

    public String getPrfdCommLang() {
        return prfdCommLang;
    }

    public void setResidenceAddress1(String residenceAddress1) {
        this.residenceAddress1 = residenceAddress1;
    }

    public String getPrfdCommMode() {
        return prfdCommMode;
    }

    public void setResidenceAddress2(String residenceAddress2) {
        this.residenceAddress2 = residenceAddress2;
    }

    public String getResidenceAddress1() {
        return residenceAddress1;
    }

    public void setResidenceAddress3(String residenceAddress3) {
        this.residenceAddress3 = residenceAddress3;
    }

    public String getResidenceAddress2() {
        return residenceAddress2;
    }

    public void setResidenceCityId(String residenceCityId) {
        this.residenceCityId = residenceCityId;
    }

    public String getResidenceAddress3() {
        return residenceAddress3;
    }

    public void setResidenceCityName(String residenceCityName) {
        this.residenceCityName = residenceCityName;
    }

    public String getResidenceAddressTitle() {
        return residenceAddressTitle;
    }

    public void setResidencePincode(String residencePincode) {
        this.residencePincode = residencePincode;
    }

    public String getResidenceCityId() {
        return residenceCityId;
    }

    public void setResidenceStateId(String residenceStateId) {
        this.residenceStateId = residenceStateId;
    }

    public String getResidenceCityName() {
        return residenceCityName;
    }

    public void setResidenceStateName(String residenceStateName) {
        this.residenceStateName = residenceStateName;
    }

    public String getResidencePincode() {
        return residencePincode;
    }

    public void setResidentStatus(String residentStatus) {
        this.residentStatus = residentStatus;
    }

    public String getResidenceStateId() {
        return residenceStateId;
    }

    public void setSameAddress(String sameAddress) {
        this.sameAddress = sameAddress;
    }

    public String getResidenceStateName() {
        return residenceStateName;
    }

    public void setSayAbroad(String sayAbroad) {
        this.sayAbroad = sayAbroad;
    }

    public String getResidentStatus() {
        return residentStatus;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getSameAddress() {
        return sameAddress;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getSayAbroad() {
        return sayAbroad;
    }

    public void setTaxResIndia(String taxResIndia) {
        this.taxResIndia = taxResIndia;

    }

    public String getShowAlterMobEmail() {
        return showAlterMobEmail;
    }

    /**
     * Writes the package-private auxiliary field, with the same effect as assigning it directly
     * from inside the package.
     */
    public void setAuxiliary(String auxiliary) {
        this.auxiliary = auxiliary;
    }

    public String getStateId() {
        return stateId;
    }

    public void setTinNum(String tinNum) {
        this.tinNum = tinNum;
    }

    public String getStateName() {
        return stateName;
    }

    public void setTravelDesc(String travelDesc) {
        this.travelDesc = travelDesc;
    }

    public String getTaxResIndia() {
        return taxResIndia;
    }

    public String getAuxiliary() {
        return auxiliary;
    }

    public String getAddress1() {
        return address1;
    }

    public String getTinNum() {
        return tinNum;
    }

    public String getAddress2() {
        return address2;
    }

    public String getTravelDesc() {
        return travelDesc;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAlterEmailId() {
        return alterEmailId;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getAlterMobileNo() {
        return alterMobileNo;
    }

    public void setAlterEmailId(String alterEmailId) {
        this.alterEmailId = alterEmailId;
    }

    public String getBankType() {
        return bankType;
    }


    public void setAlterMobileNo(String alterMobileNo) {
        this.alterMobileNo = alterMobileNo;
    }

    public String getBirthCountry() {
        return birthCountry;
    }


    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getCityId() {
        return cityId;
    }

    public void setBirthCountry(String birthCountry) {
        this.birthCountry = birthCountry;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCountryOfNationality() {
        return countryOfNationality;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountryOfResidence() {
        return countryOfResidence;
    }


    public void setCountryOfNationality(String countryOfNationality) {
        this.countryOfNationality = countryOfNationality;
    }

    public String getDateArivInd() {
        return dateArivInd;
    }


    public void setCountryOfResidence(String countryOfResidence) {
        this.countryOfResidence = countryOfResidence;
    }

    public String getDateLeavInd() {
        return dateLeavInd;
    }

    public void setDateArivInd(String dateArivInd) {
        this.dateArivInd = dateArivInd;
    }


    public String getDurSayMhInd() {
        return durSayMhInd;
    }

    public void setDateLeavInd(String dateLeavInd) {
        this.dateLeavInd = dateLeavInd;
    }

    public String getDurSayYrInd() {
        return durSayYrInd;
    }

    public void setDurSayMhInd(String durSayMhInd) {
        this.durSayMhInd = durSayMhInd;
    }


    public String getEmailId() {
        return emailId;
    }

    public void setDurSayYrInd(String durSayYrInd) {
        this.durSayYrInd = durSayYrInd;
    }

    /**
     * Reads the field behind the ExpdurofStay key, the same field that setExpDurOfStay writes.
     */
    public String getExpdurofStay() {
        return expDurOfStay;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getGreenCard() {
        return greenCard;
    }

    public void setExpDurOfStay(String expDurOfStay) {
        this.expDurOfStay = expDurOfStay;
    }

    public String getUnlabeled() {
        return unlabeled;
    }

    public void setGreenCard(String greenCard) {
        this.greenCard = greenCard;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Writes the unannotated field, which Gson serializes under the key unlabeled by default.
     */
    public void setUnlabeled(String unlabeled) {
        this.unlabeled = unlabeled;
    }

    public String getNriShow() {
        return nriShow;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNriTravel() {
        return nriTravel;
    }

    public void setNriTravel(String nriTravel) {
        this.nriTravel = nriTravel;
    }

    public String getNameOfEmployer() {
        return nameOfEmployer;
    }

    public void setNameOfEmployer(String nameOfEmployer) {
        this.nameOfEmployer = nameOfEmployer;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getNriBirthCountry() {
        return nriBirthCountry;
    }

    public void setNriBirthCountry(String nriBirthCountry) {
        this.nriBirthCountry = nriBirthCountry;
    }

    // Set by the address step ("Yes" for a PIO, NRI or foreign national), read by the nominee step.
    private String nonResident;
    /**
     * Has only a getter, so it is filled only by deserialization, separately from TaxResIndia.
     */
    @SerializedName("TaxResOption")
    private String taxResOption;
    /**
     * Unannotated and written only through setAdditionalDetails; under the default policy Gson
     * serializes it as additionalDetails.
     */
    private String additionalDetails;

    /**
     * The value stored here is what getHighRiskFlag returns: setNonResident("Yes") makes
     * getHighRiskFlag() return "Yes". It is unannotated, so its JSON key by default is
     * nonResident.
     */
    public void setNonResident(String nonResident) {
        this.nonResident = nonResident;
    }

    public String getHighRiskFlag() {
        return nonResident;
    }

    public String getTaxResOption() {
        return taxResOption;
    }

    public void setAdditionalDetails(String additionalDetails) {
        this.additionalDetails = additionalDetails;
    }
}
