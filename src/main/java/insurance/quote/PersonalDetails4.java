/*
 * Carries one insured member's personal details (name parts, birth date and age, height, weight,
 * occupation, education, marital status, mobile, sum insured) plus the proposer's communication
 * address, each bound to a JSON key through Gson's SerializedName. Accessors only store and return
 * values: none validates, converts or derives anything, and every field except individual and
 * stringList is a String. The Show* flags, DateFrom, DateTo, HaderAge, Relation, RelationId and
 * isIndividual have getters but no setters, so within this class they change only through
 * deserialization. Alias methods near the end reach the same stored fields as the bean-style
 * accessors.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Personal-details holder. Most fields bind by SerializedName; the extra fields and stringList do not.
 */
public class PersonalDetails4 {
    @SerializedName("ShowEducation")
    private String showEducation;
    @SerializedName("Selecteddesignation")
    private String selectedDesignation;
    @SerializedName("Selectedbusiness")
    private String selectedBusiness;
    @SerializedName("OtherEducation")
    private String otherEducation;

    @SerializedName("ShowOtherEducation")
    private String showOtherEducation;

    /**
     * These six fields have package-private access and no SerializedName. Code in the same package can
     * bypass the accessors, and key binding never fills them.
     */
    String extra1, extra2, extra3, extra4, extra5, extra6;

    @SerializedName("Age")
    private String age;
    @SerializedName("DOB")
    private String dob;
    @SerializedName("DateFrom")
    private String dateFrom;
    @SerializedName("DateTo")
    private String dateTo;
    @SerializedName("Fname")
    private String firstName;
    @SerializedName("HaderAge")
    private String haderAge;
    @SerializedName("HeightFeet")
    private String heightFeet;
    @SerializedName("HeightInch")
    private String heightInch;
    @SerializedName("Lname")
    private String lastName;
    @SerializedName("MaritialStatus")
    private String maritalStatus;
    @SerializedName("MiddleName")
    private String middleName;
    @SerializedName("Occupation")
    private String occupation;
    @SerializedName("Relation")
    private String relation;
    @SerializedName("RelationId")
    private String relationId;
    @SerializedName("Salutation")
    private String salutation;
    @SerializedName("ShowMaritalStatus")
    private String showMaritalStatus;
    @SerializedName("ShowOccupation")
    private String showOccupation;
    @SerializedName("Weights")
    private String weights;
    @SerializedName("ShowMobileNumber")
    private String showMobileNumber;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("StarGender")
    private String starGender;
    /**
     * Gson matches keys exactly, case included: this field binds only to showStarGender with a
     * lowercase s, while starGender above binds only to StarGender, so a payload that capitalises
     * both the same way fills one field and leaves the other null.
     */
    @SerializedName("showStarGender")
    private String showStarGender;
    /**
     * A boxed Boolean, so it is null when isIndividual is missing or sent as JSON null; unboxing
     * it directly, as in if (getIndividual()), then throws NullPointerException, whereas
     * Boolean.TRUE.equals(getIndividual()) treats null as false.
     */
    @SerializedName("isIndividual")
    private Boolean individual;
    @SerializedName("MemSumInssured")
    private String memSumInsured;
    @SerializedName("OtherOccupation")
    private String otherOccupation;
    @SerializedName("Education")
    private String education;

    /**
     * Created empty with each instance, so callers can add to it at once; as a public, non-final
     * field it can also be replaced or set to null by any code, and no accessor in the class reads
     * or writes it.
     */
    public ArrayList<String> stringList = new ArrayList<String>();

    public String getSelectedBusiness() {
        return selectedBusiness;
    }

    public String getSelectedDesignation() {
        return selectedDesignation;
    }

    public String getShowEducation() {
        return showEducation;
    }

    public String getShowMaritalStatus() {
        return showMaritalStatus;
    }

    public String getShowMobileNumber() {
        return showMobileNumber;
    }

    public String getShowOccupation() {
        return showOccupation;
    }

    public String getShowOtherEducation() {
        return showOtherEducation;
    }

    public String getShowStarGender() {
        return showStarGender;
    }

    public String getStarGender() {
        return starGender;
    }

    public String getExtra6() {
        return extra6;
    }

    public String getWeights() {
        return weights;
    }

    public void setExtra1(String value) {
        this.extra1 = value;
    }

    public void setExtra2(String value) {
        this.extra2 = value;
    }

    public void setExtra3(String value) {
        this.extra3 = value;
    }

    /**
     * Age and dob are stored independently: setAge does not read dob and setDob does not update
     * age, so a caller changing one must set the other for the two to stay consistent.
     */
    public void setAge(String value) {
        this.age = value;
    }

    public void setExtra5(String value) {
        this.extra5 = value;
    }

    public void setDob(String value) {
        this.dob = value;
    }

    public void setEducation(String value) {
        this.education = value;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Height is two separate strings with no normalisation: setHeightFeet("5") followed by
     * setHeightInch("14") stores exactly "5" and "14", with no carry of 12 inches into a foot.
     */
    public void setHeightFeet(String value) {
        this.heightFeet = value;
    }

    public void setHeightInch(String value) {
        this.heightInch = value;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public void setMaritalStatus(String value) {
        this.maritalStatus = value;
    }

    public void setMemSumInsured(String value) {
        this.memSumInsured = value;
    }

    public void setMiddleName(String value) {
        this.middleName = value;
    }

    public void setMobile(String value) {
        this.mobile = value;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setOccupation(String value) {
        this.occupation = value;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setOtherEducation(String value) {
        this.otherEducation = value;
    }

    public String getExtra3() {
        return extra3;
    }

    public void setOtherOccupation(String value) {
        this.otherOccupation = value;
    }

    public String getAge() {
        return age;
    }

    public void setExtra4(String value) {
        this.extra4 = value;
    }

    public String getExtra5() {
        return extra5;
    }

    public void setSalutation(String value) {
        this.salutation = value;
    }

    public String getDob() {
        return dob;
    }

    public void setSelectedBusiness(String value) {
        this.selectedBusiness = value;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setSelectedDesignation(String value) {
        this.selectedDesignation = value;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setStarGender(String value) {
        this.starGender = value;
    }

    public String getEducation() {
        return education;
    }

    public void setExtra6(String value) {
        this.extra6 = value;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setWeights(String value) {
        this.weights = value;
    }

    public String getHaderAge() {
        return haderAge;
    }

    public String getHeightFeet() {
        return heightFeet;
    }

    public String getHeightInch() {
        return heightInch;
    }

    public Boolean getIndividual() {
        return individual;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getMemSumInsured() {
        return memSumInsured;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getOtherEducation() {
        return otherEducation;
    }

    public String getOtherOccupation() {
        return otherOccupation;
    }

    public String getExtra4() {
        return extra4;
    }

    public String getRelation() {
        return relation;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getSalutation() {
        return salutation;
    }

    // Names the health steps use for the fields above.
    public String getMemberId() { return relationId; }
    /**
     * getMemberKey returns the same field as getRelation, and getMemberId returns the same field
     * as getRelationId; neither field has a setter, so each pair of names always agrees.
     */
    public String getMemberKey() { return relation; }
    public String getFullName() { return haderAge; }
    /**
     * These four setters write the same fields as setSelectedBusiness, setSelectedDesignation,
     * setStarGender and setWeights, so whichever of a pair runs last wins; for example
     * setGender("F") then setStarGender("M") leaves getStarGender() returning "M".
     */
    public void setBusiness(String s) { this.selectedBusiness = s; }
    public void setDesignation(String s) { this.selectedDesignation = s; }
    public void setGender(String s) { this.starGender = s; }
    public void setWeight(String s) { this.weights = s; }

    // The proposer's communication address, kept on the first member by the address step.
    @SerializedName("Address1") private String address1;
    @SerializedName("Address2") private String address2;
    @SerializedName("Address3") private String address3;
    @SerializedName("Pincode") private String pincode;
    @SerializedName("CityName") private String cityName;
    @SerializedName("StateName") private String stateName;
    /**
     * Each address getter returns exactly what its setter or the Address1 to StateName keys
     * stored; nothing checks the Pincode format or that CityName lies in StateName.
     */
    public String getAddress1() { return address1; }
    public void setAddress1(String s) { this.address1 = s; }
    public String getAddress2() { return address2; }
    public void setAddress2(String s) { this.address2 = s; }
    public String getAddress3() { return address3; }
    public void setAddress3(String s) { this.address3 = s; }
    public String getPincode() { return pincode; }
    public void setPincode(String s) { this.pincode = s; }
    public String getCityName() { return cityName; }
    public void setCityName(String s) { this.cityName = s; }
    public String getStateName() { return stateName; }
    public void setStateName(String s) { this.stateName = s; }
}
