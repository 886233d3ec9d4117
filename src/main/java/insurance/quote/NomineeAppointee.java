/*
 * Holds the nominee and appointee details as Gson-mapped string and boolean fields, alongside
 * eight public string lists that start empty. Each private field is bound to a JSON key through
 * SerializedName. If a Gson instance is built to skip fields without Expose, only the
 * Expose-marked address, city, state, pincode, address-same and relation-text fields take part.
 * The transient list names point at the same eight list objects, and the getters near the end read
 * the same nominee and appointee fields under other names, so a value set through one name is seen
 * through all of them. Nothing is validated or converted: dates, ages, genders and codes stay the
 * strings given.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.ArrayList;

public class NomineeAppointee {

    /**
     * The allocation is kept as text exactly as given; no share arithmetic or range check happens
     * here, and the field has SerializedName but no Expose.
     */
    public void setAllocation(String allocation) {
        this.allocation = allocation;
    }

    public String getNomineeCityName() {
        return this.nomineeCityName;
    }

    public String getNomineePincode() {
        return this.nomineePincode;
    }

    public String getNomineeStateId() {
        return this.nomineeStateId;
    }

    public String getNomineeStateName() {
        return this.nomineeStateName;
    }

    /**
     * Reads a primitive flag, so it is false until set, and Gson leaves it false when the JSON has
     * no AppointeeaddressSame key.
     */
    public boolean getAppointeeAddressSame() {
        return this.appointeeAddressSame;
    }

    public boolean getNomineeAddressSame() {
        return this.nomineeAddressSame;
    }

    public String getAllocation() {
        return this.allocation;
    }

    public String getAppointeeAge() {
        return this.appointeeAge;
    }

    public String getAppointeeGender() {
        return this.appointeeGender;
    }

    public String getAppointeeName() {
        return this.appointeeName;
    }

    public String getAppointeeRelation() {
        return this.appointeeRelation;
    }

    public String getAppointeeSalutation() {
        return this.appointeeSalutation;
    }

    public void setAppointeeAge(String appointeeAge) {
        this.appointeeAge = appointeeAge;
    }

    public String getAppointeeAddress1() {
        return this.appointeeAddress1;
    }

    public String getAppointeeAddress2() {
        return this.appointeeAddress2;
    }

    public String getAppointeeAddress3() {
        return this.appointeeAddress3;
    }

    public void setAppointeeGender(String appointeeGender) {
        this.appointeeGender = appointeeGender;
    }

    public String getAppointeeCityId() {
        return this.appointeeCityId;
    }

    public void setAppointeeName(String appointeeName) {
        this.appointeeName = appointeeName;
    }

    public String getAppointeeCityName() {
        return this.appointeeCityName;
    }

    public void setAppointeeRelation(String appointeeRelation) {
        this.appointeeRelation = appointeeRelation;
    }

    public String getAppointeePincode() {
        return this.appointeePincode;
    }

    public void setAppointeeSalutation(String appointeeSalutation) {
        this.appointeeSalutation = appointeeSalutation;
    }

    /**
     * No setter in this class writes appointeeRelationText, so here it gets a value only from
     * deserialization and is null otherwise.
     */
    public String getAppointeeRelationText() {
        return this.appointeeRelationText;
    }

    public String getAppointeeStateId() {
        return this.appointeeStateId;
    }

    public String getAppointeeStateName() {
        return this.appointeeStateName;
    }

    /**
     * This is the only appointee date field; getGuardianBirthDate returns this same string.
     */
    public void setAppointeeDobFormat(String appointeeDobFormat) {
        this.appointeeDobFormat = appointeeDobFormat;
    }

    /**
     * The address, city, state, pincode and address-same setters return this so they can be
     * chained, for example n.setAppointeeCityId(id).setAppointeeCityName(name); the other setters
     * return void and can only end such a chain.
     */
    public NomineeAppointee setAppointeeAddress1(String appointeeAddress1) {
        this.appointeeAddress1 = appointeeAddress1;
        return this;
    }

    public NomineeAppointee setAppointeeAddress2(String appointeeAddress2) {
        this.appointeeAddress2 = appointeeAddress2;
        return this;
    }

    public NomineeAppointee setAppointeeAddress3(String appointeeAddress3) {
        this.appointeeAddress3 = appointeeAddress3;
        return this;
    }

    public NomineeAppointee setAppointeeAddressSame(boolean appointeeAddressSame) {
        this.appointeeAddressSame = appointeeAddressSame;
        return this;
    }

    public NomineeAppointee setAppointeeCityId(String appointeeCityId) {
        this.appointeeCityId = appointeeCityId;
        return this;
    }

    public NomineeAppointee setAppointeeCityName(String appointeeCityName) {
        this.appointeeCityName = appointeeCityName;
        return this;
    }

    public NomineeAppointee setAppointeePincode(String appointeePincode) {
        this.appointeePincode = appointeePincode;
        return this;
    }

    public NomineeAppointee setAppointeeStateId(String appointeeStateId) {
        this.appointeeStateId = appointeeStateId;
        return this;
    }

    public NomineeAppointee setAppointeeStateName(String appointeeStateName) {
        this.appointeeStateName = appointeeStateName;
        return this;
    }

    public String getAppointeeDobFormat() {
        return this.appointeeDobFormat;
    }

    public String getNomineeRemark() {
        return this.nomineeRemark;
    }

    public String getNomineeDob() {
        return this.nomineeDob;
    }

    public String getNomineeGender() {
        return this.nomineeGender;
    }


    public String getNomineeName() {
        return this.nomineeName;
    }

    public void setNomineeRemark(String remark) {
        this.nomineeRemark = remark;
    }


    public String getNomineeRelation() {
        return this.nomineeRelation;
    }

    public String getNomineeSalutation() {
        return this.nomineeSalutation;
    }

    public void setNomineeDob(String nomineeDob) {
        this.nomineeDob = nomineeDob;
    }

    public void setNomineeGender(String nomineeGender) {
        this.nomineeGender = nomineeGender;
    }

    /**
     * The argument is never read and no field or list changes, so values set earlier stay in place
     * after the call.
     */
    public void resetNominee(String nominee) {
        // Intentionally does nothing.
    }

    public String getNomineeAddress1() {
        return this.nomineeAddress1;
    }

    public String getNomineeAddress2() {
        return this.nomineeAddress2;
    }

    public String getNomineeAddress3() {
        return this.nomineeAddress3;
    }

    public String getNomineeCityId() {
        return this.nomineeCityId;
    }

    public void setNomineeName(String nomineeName) {
        this.nomineeName = nomineeName;
    }

    public void setNomineeRelation(String nomineeRelation) {
        this.nomineeRelation = nomineeRelation;
    }

    public void setNomineeSalutation(String nomineeSalutation) {
        this.nomineeSalutation = nomineeSalutation;
    }

    /**
     * Chainable like the appointee setters above, so a full nominee address can be set in one
     * expression: setNomineeAddress1(a).setNomineeCityId(c).setNomineePincode(p).
     */
    public NomineeAppointee setNomineeAddress1(String nomineeAddress1) {
        this.nomineeAddress1 = nomineeAddress1;
        return this;
    }

    public NomineeAppointee setNomineeAddress2(String nomineeAddress2) {
        this.nomineeAddress2 = nomineeAddress2;
        return this;
    }

    public NomineeAppointee setNomineeAddress3(String nomineeAddress3) {
        this.nomineeAddress3 = nomineeAddress3;
        return this;
    }

    public NomineeAppointee setNomineeAddressSame(boolean nomineeAddressSame) {
        this.nomineeAddressSame = nomineeAddressSame;
        return this;
    }

    public NomineeAppointee setNomineeCityId(String nomineeCityId) {
        this.nomineeCityId = nomineeCityId;
        return this;
    }

    public NomineeAppointee setNomineeCityName(String nomineeCityName) {
        this.nomineeCityName = nomineeCityName;
        return this;
    }

    public NomineeAppointee setNomineePincode(String nomineePincode) {
        this.nomineePincode = nomineePincode;
        return this;
    }

    public NomineeAppointee setNomineeStateId(String nomineeStateId) {
        this.nomineeStateId = nomineeStateId;
        return this;
    }

    public NomineeAppointee setNomineeStateName(String nomineeStateName) {
        this.nomineeStateName = nomineeStateName;
        return this;
    }

    /**
     * Fields with SerializedName but no Expose, such as this one and the names, ages, genders,
     * relations and salutations, are left out whenever Gson is limited to Expose-marked fields.
     */
    @SerializedName("Allocation")
    private String allocation;

    @Expose
    @SerializedName("AppointeeAddress1")
    private String appointeeAddress1;

    @Expose
    @SerializedName("AppointeeAddress2")
    private String appointeeAddress2;

    @Expose
    @SerializedName("AppointeeAddress3")
    private String appointeeAddress3;

    @SerializedName("AppointeeAge")
    private String appointeeAge;

    /**
     * Gson matches key strings case-sensitively, so this key, with its lowercase "address", reads
     * only a property spelled exactly the same way.
     */
    @Expose
    @SerializedName("AppointeeaddressSame")
    private boolean appointeeAddressSame;

    @Expose
    @SerializedName("AppointeeCityID")
    private String appointeeCityId;

    @Expose
    @SerializedName("AppointeeCityName")
    private String appointeeCityName;

    @SerializedName("AppointeeDOBFormat")
    private String appointeeDobFormat;

    /**
     * The key string is used exactly as written and does not follow the field name: renaming the
     * field keeps the key, while editing the string changes which JSON property fills it.
     */
    @SerializedName("ApponiteeGender")
    private String appointeeGender;

    @SerializedName("AppointeeName")
    private String appointeeName;

    @Expose
    @SerializedName("AppointeePincode")
    private String appointeePincode;

    @SerializedName("AppointeeRelation")
    private String appointeeRelation;

    @Expose
    @SerializedName("AppointeeRelationText")
    private String appointeeRelationText;

    @SerializedName("AppointeeSalutation")
    private String appointeeSalutation;

    @Expose
    @SerializedName("AppointeeStateID")
    private String appointeeStateId;

    @Expose
    @SerializedName("AppointeeStateName")
    private String appointeeStateName;

    /**
     * These eight public lists are created empty here and are never replaced within this class.
     * With no SerializedName, Gson would use each field name as its key under its default naming,
     * and with Expose filtering it skips them.
     */
    public ArrayList<String> attachments  = new ArrayList<>();

    public ArrayList<String> codes  = new ArrayList<>();

    public ArrayList<String> documents  = new ArrayList<>();

    public ArrayList<String> entries    = new ArrayList<>();

    public ArrayList<String> flags = new ArrayList<>();

    public ArrayList<String> items = new ArrayList<>();

    public ArrayList<String> notes  = new ArrayList<>();

    @Expose
    @SerializedName("NomineeAddress1")
    private String nomineeAddress1;

    @Expose
    @SerializedName("NomineeAddress2")
    private String nomineeAddress2;

    @Expose
    @SerializedName("NomineeAddress3")
    private String nomineeAddress3;

    /**
     * As with the appointee flag, the key has a lowercase "address" and must stay as written to
     * match incoming JSON; an absent key leaves the flag false.
     */
    @Expose
    @SerializedName("NomineeaddressSame")
    private boolean nomineeAddressSame;

    @Expose
    @SerializedName("NomineeCityID")
    private String nomineeCityId;

    @Expose
    @SerializedName("NomineeCityName")
    private String nomineeCityName;

    /**
     * The date of birth is an unparsed string; getBirthDate returns it unchanged.
     */
    @SerializedName("NomineeDOB")
    private String nomineeDob;

    @SerializedName("NomineeGender")
    private String nomineeGender;

    @SerializedName("NomineeName")
    private String nomineeName;

    @Expose
    @SerializedName("NomineePincode")
    private String nomineePincode;

    @SerializedName("NomineeRelation")
    private String nomineeRelation;

    /**
     * Unlike the other nominee fields, nomineeRemark carries no Gson annotation.
     */
    private String nomineeRemark;

    @SerializedName("NomineeSalutation")
    private String nomineeSalutation;

    @Expose
    @SerializedName("NomineeStateID")
    private String nomineeStateId;

    @Expose
    @SerializedName("NomineeStateName")
    private String nomineeStateName;

    /**
     * Declared after the other lists but before the alias declarations that read it;
     * secondStateNames and labels both refer to this list.
     */
    public ArrayList<String> remarks = new ArrayList<>();

    /**
     * The same eight lists under the names the term nominee screen and its listeners use: the
     * nominee's state and city options, and the appointee's ("second") ones. Each name refers to
     * the list above, so adding through one is seen through the other.
     */
    public transient ArrayList<String> cityNames = attachments, cityIds = codes;
    /**
     * These initializers run in declaration order after all eight lists are created, which is why
     * each alias already holds a non-null list; moved above the lists, an alias would copy null.
     * Assigning a new list to a field later leaves its alias on the old one.
     */
    public transient ArrayList<String> stateIds = documents, stateNames = entries;
    /**
     * Being transient, these names are neither written nor read by Gson, so each list appears in
     * JSON once, under its original field name.
     */
    public transient ArrayList<String> secondCityIds = flags, secondCityNames = items;
    /**
     * notes stands behind two names here, and remarks does the same on the next line, so an id
     * added through records also shows up in secondStateIds.
     */
    public transient ArrayList<String> secondStateIds = notes, records = notes;
    public transient ArrayList<String> secondStateNames = remarks, labels = remarks;

    /**
     * Age and date of birth are separate strings; nothing here derives one from the other or
     * checks that they agree.
     */
    @SerializedName("NomineeAge")
    private String nomineeAge;

    @SerializedName("NomineeMarital")
    private String nomineeMarital;

    public String getNomineeAge() {
        return this.nomineeAge;
    }

    public void setNomineeAge(String nomineeAge) {
        this.nomineeAge = nomineeAge;
    }

    /**
     * No getter in this class returns nomineeMarital; within this class the value is read back
     * only by serialization under NomineeMarital.
     */
    public void setNomineeMarital(String nomineeMarital) {
        this.nomineeMarital = nomineeMarital;
    }

    /**
     * Puts the whole string into nomineeAddress1 only. nomineeAddress2 and nomineeAddress3 keep
     * what they held, so an earlier second line stays next to the new first line. Unlike
     * setNomineeAddress1, it returns void.
     */
    public void setNomineeAddress(String nomineeAddress) {
        this.nomineeAddress1 = nomineeAddress;
    }

    // Names the nominee rows read the saved values under
    public String getName() {
        return this.nomineeName;
    }

    /**
     * Returns nomineeDob as stored, with no change of format.
     */
    public String getBirthDate() {
        return this.nomineeDob;
    }

    /**
     * This getter and getAltRelationCode both return nomineeRelation, so they always give the same
     * value.
     */
    public String getRelationCode() {
        return this.nomineeRelation;
    }

    public String getAltRelationCode() {
        return this.nomineeRelation;
    }

    /**
     * Returns the nominee's gender string under an option name.
     */
    public String getOptionCode() {
        return this.nomineeGender;
    }

    /**
     * getCityId and getSelectedCityId both read nomineeCityId. The selection is this field, not a
     * position in the cityIds list.
     */
    public String getCityId() {
        return this.nomineeCityId;
    }

    public String getSelectedCityId() {
        return this.nomineeCityId;
    }

    public String getSelectedStateId() {
        return this.nomineeStateId;
    }

    /**
     * The guardian getters read appointee fields: the name, appointeeDobFormat as the birth date,
     * the relation and the gender.
     */
    public String getGuardianName() {
        return this.appointeeName;
    }

    public String getGuardianBirthDate() {
        return this.appointeeDobFormat;
    }

    public String getGuardianRelationCode() {
        return this.appointeeRelation;
    }

    /**
     * Same value as getGuardianRelationCode.
     */
    public String getGuardianAltRelationCode() {
        return this.appointeeRelation;
    }

    /**
     * getGuardianOption and getGuardianOptionCode both return appointeeGender.
     */
    public String getGuardianOption() {
        return this.appointeeGender;
    }

    public String getGuardianOptionCode() {
        return this.appointeeGender;
    }

    /**
     * The second city and state selections are the appointee's stored ids, read straight from the
     * fields.
     */
    public String getSelectedSecondCityId() {
        return this.appointeeCityId;
    }

    public String getSelectedSecondStateId() {
        return this.appointeeStateId;
    }
}
