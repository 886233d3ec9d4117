/*
 * Collects a proposer's identity, occupation, education and TPA choices, mostly as Gson-named text
 * with setters for the values the steps edit. Several setters share a field: setName and
 * setFullName both write fullName, setDisplayName and setHaderAge both write haderAge, and the
 * business, designation and TPA pairs do the same, so a write through either name is seen by both
 * getters. The first, middle and last names are separate fields, so writing them never changes
 * what getName returns.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the proposer's details under the keys named by each SerializedName. Every field is a String, so
 * dates, ages and flags arrive as text and are never parsed here.
 */
public class ProposerDetails2 {

    /**
     * setDob is the only writer. It stores the text as given, with no check of the date format.
     */
    @SerializedName("DOB") private String dob;
    @SerializedName("FullName") private String fullName;
    /**
     * HaderAge is the key as spelled. getHaderAge and getDisplayTitle return this field, and both
     * setHaderAge and setDisplayName write it.
     */
    @SerializedName("HaderAge") private String haderAge;
    /**
     * Also returned by getGnhId; it has no setter.
     */
    @SerializedName("ID") private String idNumber;
    /**
     * Only a getter exists for this flag and for ID, ShowMaritalStatus, ShowOccupation, DateTo,
     * DateFrom, ShowEducation, ShowOtherEducation, OtherEducation and ShowTPA, so they can only be
     * filled through their SerializedName.
     */
    @SerializedName("IsProposerSameAsInsured") private String proposerSameAsInsured;
    @SerializedName("Relation") private String relation;
    @SerializedName("RelationId") private String relationId;
    @SerializedName("Salutation") private String salutation;
    /**
     * The key keeps the spelling MaritialStatus, so the field is filled only while the incoming
     * data uses that spelling.
     */
    @SerializedName("MaritialStatus") private String maritalStatus;
    private @SerializedName("ShowMaritalStatus") String showMaritalStatus;
    private @SerializedName("Occupation") String occupation;
    private @SerializedName("ShowOccupation") String showOccupation;
    private @SerializedName("OtherOccupation") String otherOccupation;
    /**
     * DateTo and DateFrom are also returned by getMaxDob and getMinDob. Both are text, so
     * comparing them against a birth date means parsing them first.
     */
    private @SerializedName("DateTo") String dateTo;
    private @SerializedName("DateFrom") String dateFrom;
    private @SerializedName("Education") String education;
    private @SerializedName("ShowEducation") String showEducation;
    /**
     * Also returned by getStatus.
     */
    private @SerializedName("Stage") String stage;
    /**
     * setPan stores the text as given; no PAN format is checked here.
     */
    private @SerializedName("PAN") String pan;
    private @SerializedName("ShowOtherEducation") String showOtherEducation;
    private @SerializedName("OtherEducation") String otherEducation;
    private @SerializedName("ShowTPA") String showTpa;
    private @SerializedName("SelectedTPA") String selectedTpa;
    /**
     * The keys have a lowercase word after Selected. Gson matches case exactly, so a change of
     * case would stop these fields being filled.
     */
    private @SerializedName("Selecteddesignation") String selectedDesignation;
    private @SerializedName("Selectedbusiness")String selectedBusiness;


    public void setEducation(String education) {
        this.education = education;
    }

    /**
     * Relation, RelationId and Stage are discarded by their setters, so their getters return only
     * what the SerializedName fill put there, or null.
     */
    public void setRelation(String relation) {
        // the value is not stored
    }

    /**
     * Writes the same field as setName, so the later of the two calls decides what getName and
     * getFullName return.
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Writes the same field as setDisplayName.
     */
    public void setHaderAge(String haderAge) {
        this.haderAge = haderAge;
    }

    public void setRelationId(String relationId) {
        // the value is not stored
    }

    /**
     * Stores the value read back by getMaritalStatus; the ShowMaritalStatus flag is a separate
     * field and stays unchanged.
     */
    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setStage(String stage) {
        // the value is not stored
    }

    /**
     * The occupation and the other-occupation text are stored apart, and neither setter touches
     * the other field.
     */
    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setOtherOccupation(String otherOccupation) {
        this.otherOccupation = otherOccupation;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    /**
     * Writes the same field as setTpa.
     */
    public void setSelectedTpa(String selectedTpa) {
        this.selectedTpa = selectedTpa;
    }

    /**
     * Writes the same field as setBusiness.
     */
    public void setSelectedBusiness(String selectedBusiness){
        this.selectedBusiness = selectedBusiness;
    }

    /**
     * Writes the same field as setDesignation.
     */
    public void setSelectedDesignation(String selectedDesignation){
        this.selectedDesignation = selectedDesignation;
    }

    public String getDob() {
        return dob;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public String getEducation() {
        return education;
    }

    public String getFullName() {
        return fullName;
    }

    public String getHaderAge() {
        return haderAge;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getProposerSameAsInsured() {
        return proposerSameAsInsured;
    }

    public String getMaritalStatus() {
        return maritalStatus;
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

    public String getPan() {
        return pan;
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

    public String getSelectedTpa() {
        return selectedTpa;
    }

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

    public String getShowOccupation() {
        return showOccupation;
    }

    public String getShowOtherEducation() {
        return showOtherEducation;
    }

    public String getShowTpa() {
        return showTpa;
    }

    public String getStage() {
        return stage;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    // Names the health steps use for the fields above.
    public String getName() { return fullName; }
    public void setName(String s) { this.fullName = s; }
    public String getBusiness() { return selectedBusiness; }
    public void setBusiness(String s) { this.selectedBusiness = s; }
    public String getDesignation() { return selectedDesignation; }
    public void setDesignation(String s) { this.selectedDesignation = s; }
    public String getTpa() { return selectedTpa; }
    public void setTpa(String s) { this.selectedTpa = s; }
    public String getDisplayTitle() { return haderAge; }
    public void setDisplayName(String s) { this.haderAge = s; }
    /**
     * Returns the relation field, which setRelation leaves untouched.
     */
    public String getRelationName() { return relation; }
    public String getGnhId() { return idNumber; }
    /**
     * Returns the IsProposerSameAsInsured text unchanged; it is not converted to a boolean.
     */
    public String getIsSelf() { return proposerSameAsInsured; }
    public String getMinDob() { return dateFrom; }
    public String getMaxDob() { return dateTo; }
    /**
     * Returns the stage field, which setStage leaves untouched.
     */
    public String getStatus() { return stage; }

    /** "3" when a typed PAN is looked up for the proposer's details. */
    @SerializedName("PanLookupType") private String panLookupType;
    public String getPanLookupType() { return panLookupType; }

    // The proposer's name as typed on the proposer step.
    @SerializedName("Fname") private String firstName;
    @SerializedName("MiddleName") private String middleName;
    @SerializedName("Lname") private String lastName;
    /**
     * Each of these three setters writes only its own field. None of them touches fullName, so
     * getName keeps whatever setFullName or setName stored.
     */
    public void setFirstName(String s) { this.firstName = s; }
    public void setMiddleName(String s) { this.middleName = s; }
    public void setLastName(String s) { this.lastName = s; }
}
