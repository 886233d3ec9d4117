package insurance.quote;

import java.util.ArrayList;

/**
 * Personal-details holder. Most fields bind by FieldKey; the extra fields and stringList do not.
 */
public class PersonalDetails4 {
    @x4.FieldKey("ShowEducation")
    private String showEducation;
    @x4.FieldKey("Selecteddesignation")
    private String selectedDesignation;
    @x4.FieldKey("Selectedbusiness")
    private String selectedBusiness;
    @x4.FieldKey("OtherEducation")
    private String otherEducation;

    @x4.FieldKey("ShowOtherEducation")
    private String showOtherEducation;

    /**
     * These six fields have package-private access and no FieldKey. Code in the same package can
     * bypass the accessors, and key binding never fills them.
     */
    String extra1, extra2, extra3, extra4, extra5, extra6;

    @x4.FieldKey("Age")
    private String age;
    @x4.FieldKey("DOB")
    private String dob;
    @x4.FieldKey("DateFrom")
    private String dateFrom;
    @x4.FieldKey("DateTo")
    private String dateTo;
    @x4.FieldKey("Fname")
    private String firstName;
    /**
     * The key "HaderAge" and the field name match as written; keep the spelling.
     */
    @x4.FieldKey("HaderAge")
    private String haderAge;
    @x4.FieldKey("HeightFeet")
    private String heightFeet;
    @x4.FieldKey("HeightInch")
    private String heightInch;
    @x4.FieldKey("Lname")
    private String lastName;
    /**
     * The key is spelled "MaritialStatus" while the field is maritalStatus. Only the key text
     * decides binding.
     */
    @x4.FieldKey("MaritialStatus")
    private String maritalStatus;
    @x4.FieldKey("MiddleName")
    private String middleName;
    @x4.FieldKey("Occupation")
    private String occupation;
    @x4.FieldKey("Relation")
    private String relation;
    @x4.FieldKey("RelationId")
    private String relationId;
    @x4.FieldKey("Salutation")
    private String salutation;
    @x4.FieldKey("ShowMaritalStatus")
    private String showMaritalStatus;
    @x4.FieldKey("ShowOccupation")
    private String showOccupation;
    @x4.FieldKey("Weights")
    private String weights;
    @x4.FieldKey("ShowMobileNumber")
    private String showMobileNumber;
    @x4.FieldKey("mobile")
    private String mobile;
    /**
     * "StarGender" and "showStarGender" differ in the case of their first letter, so both
     * spellings must be kept.
     */
    @x4.FieldKey("StarGender")
    private String starGender;
    @x4.FieldKey("showStarGender")
    private String showStarGender;
    /**
     * A Boolean object rather than a primitive, so getIndividual returns null when the key was
     * absent. Unboxing it without a check throws a NullPointerException.
     */
    @x4.FieldKey("isIndividual")
    private Boolean individual;
    @x4.FieldKey("MemSumInssured")
    private String memSumInsured;
    @x4.FieldKey("OtherOccupation")
    private String otherOccupation;
    @x4.FieldKey("Education")
    private String education;

    /**
     * A public, mutable list created empty for every instance. Any caller can change it directly.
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

    /**
     * dateFrom, dateTo, haderAge, individual, relation, relationId and the show fields have
     * getters but no setters, so only key binding fills them.
     */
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
}
