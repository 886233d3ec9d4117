/*
 * Holds the nominee and appointee form as Gson maps it, with two slots each for nominee and
 * appointee (name, relation, salutation, date of birth, claim percentage), one shared address
 * block and String show flags. Several groups of accessor names, for the health nominee step, the
 * multi-nominee rows and the personal accident member, read and write the same few fields rather
 * than fields of their own. A value written through one name is therefore seen under every other
 * name for that field, and the last write wins.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

public class BeneficiaryForm {

    /**
     * Gson matches keys exactly, including spellings such as showApointee1 and shownominee2; a
     * missing key leaves the field null.
     */
    @SerializedName("AppointeeRel1")
    private String appointeeRel1;

    @SerializedName("AppointeeRel2")
    private String appointeeRel2;

    @SerializedName("AppointeeSalutation1")
    private String appointeeSalutation1;

    @SerializedName("AppointeeSalutation2")
    private String appointeeSalutation2;

    @SerializedName("Appointee1DOB")
    private String appointee1Dob;

    @SerializedName("Appointee2DOB")
    private String appointee2Dob;

    /**
     * AppointeeAddress and NomineeAddress are single strings, separate from the three
     * NomineeAddress lines below; no method here copies between them.
     */
    @SerializedName("AppointeeAddress")
    private String appointeeAddress;

    @SerializedName("AppointeeName1")
    private String appointeeName1;

    @SerializedName("AppointeeName2")
    private String appointeeName2;

    @SerializedName("Nominee1DOB")
    private String nominee1Dob;

    private String nominee2Remarks;

    @SerializedName("Nominee2DOB")
    private String nominee2Dob;

    @SerializedName("NomineeAddress")
    private String nomineeAddress;

    @SerializedName("NomineeAddress1")
    private String nomineeAddress1;

    @SerializedName("NomineeAddress2")
    private String nomineeAddress2;

    @SerializedName("NomineeAddress3")
    private String nomineeAddress3;

    @SerializedName("NomineeCityID")
    private String nomineeCityId;

    @SerializedName("NomineeCityName")
    private String nomineeCityName;

    /**
     * Claim percentages stay Strings; nothing here parses them or checks that the two slots sum to
     * a total.
     */
    @SerializedName("NomineeClaimPer1")
    private String nomineeClaimPer1;

    @SerializedName("NomineeClaimPer2")
    private String nomineeClaimPer2;

    @SerializedName("NomineeGender")
    private String nomineeGender;

    @SerializedName("NomineeMobilenum")
    private String nomineeMobileNum;

    @SerializedName("NomineeName1")
    private String nomineeName1;

    @SerializedName("NomineeName2")
    private String nomineeName2;

    @SerializedName("NomineePincode")
    private String nomineePincode;

    @SerializedName("NomineeRelation1")
    private String nomineeRelation1;

    @SerializedName("NomineeRelation2")
    private String nomineeRelation2;

    @SerializedName("NomineeSalutation1")
    private String nomineeSalutation1;

    @SerializedName("NomineeSalutation2")
    private String nomineeSalutation2;

    @SerializedName("NomineeStateName")
    private String nomineeStateName;

    /**
     * SameAsPermanent and the show flags are kept as the received Strings with no parsing.
     */
    @SerializedName("SameAsPermanent")
    private String sameAsPermanent;

    @SerializedName("showApointee1")
    private String showAppointee1;

    @SerializedName("showApointee2")
    private String showAppointee2;

    @SerializedName("ShowAppointeeGender")
    private String showAppointeeGender;

    @SerializedName("ShowMobilenum")
    private String showMobileNum;

    @SerializedName("ShowNomineeGender")
    private String showNomineeGender;

    @SerializedName("shownominee2")
    private String showNominee2;

    @SerializedName("AppointeeGender")
    private String appointeeGender;

    /**
     * Occupation comes in separate nominee, nominee1 and nominee2 fields; setNomineeOccupation and
     * setNominee1Occupation write different fields.
     */
    private String appointeeOccupation;

    private String nomineeOccupation;

    private String appointee2Occupation;

    private String nominee2Occupation;

    /**
     * Shares are separate from the ClaimPer fields; setNominee1Share leaves getNomineeClaimPer1()
     * unchanged.
     */
    private String appointee1Share;

    private String appointee2Share;

    private String nominee1Share;

    private String nominee1Occupation;

    private String nominee2Share;

    /**
     * Titles are separate from salutations; setAppointee1Title leaves getAppointeeSalutation1()
     * unchanged.
     */
    private String appointee1Title;

    private String nominee2Title;

    private String nominee1Title;

    /**
     * Fields that have a getter but no setter here, such as the address, city and show ones, get
     * their values when the object is read from JSON.
     */
    public String getNomineeAddress1() {
        return nomineeAddress1;
    }

    public void setNomineeRelation1(String nomineeRelation1) {
        this.nomineeRelation1 = nomineeRelation1;
    }

    public String getNomineeAddress2() {
        return nomineeAddress2;
    }

    public void setNomineeRelation2(String nomineeRelation2) {
        this.nomineeRelation2 = nomineeRelation2;
    }

    public String getNomineeAddress3() {
        return nomineeAddress3;
    }

    public void setNomineeSalutation1(String nomineeSalutation1) {
        this.nomineeSalutation1 = nomineeSalutation1;
    }

    public String getNomineeCityId() {
        return nomineeCityId;
    }

    public void setNomineeSalutation2(String nomineeSalutation2) {
        this.nomineeSalutation2 = nomineeSalutation2;
    }

    public String getNomineeCityName() {
        return nomineeCityName;
    }

    public String getNomineeClaimPer1() {
        return nomineeClaimPer1;
    }

    public String getNomineeClaimPer2() {
        return nomineeClaimPer2;
    }

    public String getNomineeGender() {
        return nomineeGender;
    }

    public String getNomineeMobileNum() {
        return nomineeMobileNum;
    }

    public String getNomineeName1() {
        return nomineeName1;
    }

    public String getNomineeName2() {
        return nomineeName2;
    }

    public String getNomineePincode() {
        return nomineePincode;
    }

    public String getNomineeRelation1() {
        return nomineeRelation1;
    }

    public String getNomineeRelation2() {
        return nomineeRelation2;
    }

    public String getNomineeSalutation1() {
        return nomineeSalutation1;
    }

    public String getNomineeSalutation2() {
        return nomineeSalutation2;
    }

    public String getNomineeStateName() {
        return nomineeStateName;
    }

    public String getSameAsPermanent() {
        return sameAsPermanent;
    }

    public String getShowAppointee1() {
        return showAppointee1;
    }

    public String getShowAppointee2() {
        return showAppointee2;
    }

    public String getShowAppointeeGender() {
        return showAppointeeGender;
    }

    public String getShowMobileNum() {
        return showMobileNum;
    }

    public String getShowNomineeGender() {
        return showNomineeGender;
    }

    public String getShowNominee2() {
        return showNominee2;
    }

    public void setAppointee1Share(String appointee1Share) {
        this.appointee1Share = appointee1Share;
    }

    public void setAppointee2Share(String appointee2Share) {
        this.appointee2Share = appointee2Share;
    }

    public String getAppointee1Share() {
        return appointee1Share;
    }

    public void setAppointee1Dob(String appointee1Dob) {
        this.appointee1Dob = appointee1Dob;
    }

    public String getAppointee2Share() {
        return appointee2Share;
    }

    public void setAppointee2Dob(String appointee2Dob) {
        this.appointee2Dob = appointee2Dob;
    }

    public String getAppointee1Dob() {
        return appointee1Dob;
    }

    public void setAppointeeAddress(String appointeeAddress) {
        this.appointeeAddress = appointeeAddress;
    }

    public String getAppointee2Dob() {
        return appointee2Dob;
    }

    public void setAppointeeName1(String appointeeName) {
        this.appointeeName1 = appointeeName;
    }

    public String getAppointeeAddress() {
        return appointeeAddress;
    }

    public void setAppointeeName2(String appointeeName) {
        this.appointeeName2 = appointeeName;
    }

    public String getAppointeeGender() {
        return appointeeGender;
    }

    public void setAppointeeRel1(String appointeeRel1) {
        this.appointeeRel1 = appointeeRel1;
    }

    public String getAppointeeName1() {
        return appointeeName1;
    }

    public void setAppointeeRel2(String appointeeRel2) {
        this.appointeeRel2 = appointeeRel2;
    }

    public String getAppointeeName2() {
        return appointeeName2;
    }

    public void setAppointeeSalutation1(String appointeeTitle) {
        this.appointeeSalutation1 = appointeeTitle;
    }

    public String getAppointeeRel1() {
        return appointeeRel1;
    }

    public void setAppointeeSalutation2(String appointeeTitle) {
        this.appointeeSalutation2 = appointeeTitle;
    }

    public String getAppointeeRel2() {
        return appointeeRel2;
    }

    public void setNominee1Share(String nominee1Share) {
        this.nominee1Share = nominee1Share;
    }

    public String getAppointeeSalutation1() {
        return appointeeSalutation1;
    }

    public void setNominee2Remarks(String nominee2Remarks) {
        this.nominee2Remarks = nominee2Remarks;
    }

    public String getAppointeeSalutation2() {
        return appointeeSalutation2;
    }

    public void setAppointee1Title(String appointee1Title) {
        this.appointee1Title = appointee1Title;
    }

    public String getNominee1Share() {
        return nominee1Share;
    }

    public void setAppointeeOccupation(String appointeeOccupation) {
        this.appointeeOccupation = appointeeOccupation;
    }

    public String getNominee2Remarks() {
        return nominee2Remarks;
    }

    public void setAppointee2Occupation(String appointee2Occupation) {
        this.appointee2Occupation = appointee2Occupation;
    }

    public String getAppointee1Title() {
        return appointee1Title;
    }

    public void setNomineeOccupation(String nomineeOccupation) {
        this.nomineeOccupation = nomineeOccupation;
    }

    public String getAppointeeOccupation() {
        return appointeeOccupation;
    }

    public void setNominee2Title(String nominee2Title) {
        this.nominee2Title = nominee2Title;
    }

    public String getAppointee2Occupation() {
        return appointee2Occupation;
    }

    public void setNominee1Occupation(String nominee1Occupation) {
        this.nominee1Occupation = nominee1Occupation;
    }

    public String getNomineeOccupation() {
        return nomineeOccupation;
    }

    public void setNominee2Occupation(String nominee2Occupation) {
        this.nominee2Occupation = nominee2Occupation;
    }

    public String getNominee2Title() {
        return nominee2Title;
    }

    public void setNominee1Title(String nominee1Title) {
        this.nominee1Title = nominee1Title;
    }

    public String getNominee1Occupation() {
        return nominee1Occupation;
    }

    public void setNominee2Share(String nominee2Share) {
        this.nominee2Share = nominee2Share;
    }

    public String getNominee2Occupation() {
        return nominee2Occupation;
    }

    public void setNominee1Dob(String nomineeDob) {
        this.nominee1Dob = nomineeDob;
    }

    public String getNominee1Title() {
        return nominee1Title;
    }

    public void setNominee2Dob(String nomineeDob) {
        this.nominee2Dob = nomineeDob;
    }

    public String getNominee2Share() {
        return nominee2Share;
    }

    public void setNomineeClaimPer1(String nomineeClaimPer) {
        this.nomineeClaimPer1 = nomineeClaimPer;
    }

    public String getNominee1Dob() {
        return nominee1Dob;
    }

    public void setNomineeClaimPer2(String nomineeClaimPer) {
        this.nomineeClaimPer2 = nomineeClaimPer;
    }

    public String getNominee2Dob() {
        return nominee2Dob;
    }

    public void setNomineeName1(String nomineeName) {
        this.nomineeName1 = nomineeName;
    }

    public String getNomineeAddress() {
        return nomineeAddress;
    }

    public void setNomineeName2(String nomineeName) {
        this.nomineeName2 = nomineeName;
    }

    // Names the health nominee step uses for the fields above.
    public String getAddress1() { return nomineeAddress1; }
    public String getAddress2() { return nomineeAddress2; }
    public String getAddress3() { return nomineeAddress3; }
    public String getCityId() { return nomineeCityId; }
    public String getCityName() { return nomineeCityName; }
    public String getStateName() { return nomineeStateName; }
    public String getPincode() { return nomineePincode; }
    public String getMobile() { return nomineeMobileNum; }
    public String getShowMobile() { return showMobileNum; }
    /**
     * The guardian names read the appointee gender fields.
     */
    public String getGuardianGender() { return appointeeGender; }
    public String getShowGuardianGender() { return showAppointeeGender; }
    public String getNominee1Name() { return nomineeName1; }
    public void setNominee1Name(String s) { this.nomineeName1 = s; }
    /**
     * setNomineeName, setNominee1Name and the multi-nominee name setters below all store into
     * nomineeName1, so whichever runs last decides what every getter returns.
     */
    public void setNomineeName(String s) { this.nomineeName1 = s; }
    public String getNominee1Relation() { return nomineeRelation1; }
    public void setNominee1Relation(String s) { this.nomineeRelation1 = s; }
    public void setNomineeRelation(String s) { this.nomineeRelation1 = s; }
    public String getNominee1Salutation() { return nomineeSalutation1; }
    public void setNominee1Salutation(String s) { this.nomineeSalutation1 = s; }
    public void setNomineeSalutation(String s) { this.nomineeSalutation1 = s; }
    /**
     * Writes nominee1Dob, the same field as setNominee1Dob and setMultiNomineeAges.
     */
    public void setNomineeDob(String s) { this.nominee1Dob = s; }
    public String getNominee1ClaimPercentage() { return nomineeClaimPer1; }
    public void setNominee1ClaimPercentage(String s) { this.nomineeClaimPer1 = s; }
    public String getNominee2Name() { return nomineeName2; }
    public void setNominee2Name(String s) { this.nomineeName2 = s; }
    public String getNominee2Relation() { return nomineeRelation2; }
    public void setNominee2Relation(String s) { this.nomineeRelation2 = s; }
    public String getNominee2Salutation() { return nomineeSalutation2; }
    public void setNominee2Salutation(String s) { this.nomineeSalutation2 = s; }
    public String getNominee2ClaimPercentage() { return nomineeClaimPer2; }
    public void setNominee2ClaimPercentage(String s) { this.nomineeClaimPer2 = s; }
    public String getAppointee1Name() { return appointeeName1; }
    public void setAppointee1Name(String s) { this.appointeeName1 = s; }
    public String getAppointee1Relation() { return appointeeRel1; }
    public void setAppointee1Relation(String s) { this.appointeeRel1 = s; }
    public String getAppointee1Salutation() { return appointeeSalutation1; }
    public void setAppointee1Salutation(String s) { this.appointeeSalutation1 = s; }
    public String getAppointee2Name() { return appointeeName2; }
    public void setAppointee2Name(String s) { this.appointeeName2 = s; }
    public String getAppointee2Relation() { return appointeeRel2; }
    public void setAppointee2Relation(String s) { this.appointeeRel2 = s; }
    public String getAppointee2Salutation() { return appointeeSalutation2; }
    public void setAppointee2Salutation(String s) { this.appointeeSalutation2 = s; }

    // The nominee rows of the multi-nominee forms, joined with commas, go out under the first
    // nominee's and appointee's keys.
    public String getMultiNomineeNames() { return nomineeName1; }
    /**
     * Example: setMultiNomineeNames("A,B") makes getNomineeName1(), getNominee1Name() and
     * getRowNomineeNames() all return "A,B"; a later setNominee1Name("C") replaces it under every
     * name.
     */
    public void setMultiNomineeNames(String s) { this.nomineeName1 = s; }
    public String getRowNomineeNames() { return nomineeName1; }
    public void setRowNomineeNames(String s) { this.nomineeName1 = s; }
    public String getFullNameRowNomineeNames() { return nomineeName1; }
    public void setFullNameRowNomineeNames(String s) { this.nomineeName1 = s; }
    public String getMultiNomineeRelations() { return nomineeRelation1; }
    public void setMultiNomineeRelations(String s) { this.nomineeRelation1 = s; }
    public String getRowNomineeRelations() { return nomineeRelation1; }
    public void setRowNomineeRelations(String s) { this.nomineeRelation1 = s; }
    public String getFullNameRowNomineeRelations() { return nomineeRelation1; }
    public void setFullNameRowNomineeRelations(String s) { this.nomineeRelation1 = s; }
    /**
     * The ages string shares nominee1Dob, so writing it replaces the first nominee's date of
     * birth, and the reverse.
     */
    public String getMultiNomineeAges() { return nominee1Dob; }
    public void setMultiNomineeAges(String s) { this.nominee1Dob = s; }
    public String getMultiAppointeeNames() { return appointeeName1; }
    public void setMultiAppointeeNames(String s) { this.appointeeName1 = s; }
    public String getMultiAppointeeRelations() { return appointeeRel1; }
    public void setMultiAppointeeRelations(String s) { this.appointeeRel1 = s; }

    /** The member relation ids the nominee rows (or the personal accident member) belong to. */
    private String relationIds;
    /**
     * All eight accessors here read and write relationIds, so the personal accident id and the
     * nominee rows' ids cannot be held at once; the last setter called is what every getter
     * returns.
     */
    public String getMultiRelationIds() { return relationIds; }
    public void setMultiRelationIds(String s) { this.relationIds = s; }
    public String getRowRelationIds() { return relationIds; }
    public void setRowRelationIds(String s) { this.relationIds = s; }
    public String getFullNameRowRelationIds() { return relationIds; }
    public void setFullNameRowRelationIds(String s) { this.relationIds = s; }
    public String getPaRelationId() { return relationIds; }
    public void setPaRelationId(String s) { this.relationIds = s; }

    /**
     * Filled from JSON; no setter is defined.
     */
    @SerializedName("ShowAddress") private String showAddress;
    public String getShowAddress() { return showAddress; }
}
