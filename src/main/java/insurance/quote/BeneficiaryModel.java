/*
 * Holds one beneficiary for Gson to read and write under the annotated keys. Every value,
 * including the birth date, the share and the minor flag, is kept as an unparsed String.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

public class BeneficiaryModel {
    @SerializedName(value = "FirstName")
    private String firstName;
    @SerializedName(value = "LastName")
    private String lastName;
    @SerializedName(value = "DOB")
    private String dob;
    @SerializedName(value = "Relationship")
    private String relationship;
    @SerializedName(value="BenefitPer")
    private String benefitPer;
    /**
     * Kept as a String, not a boolean, so Gson stores whatever text the JSON carries.
     */
    @SerializedName(value= "IsMinor")
    private String isMinor;

    public String getDob() {
        return dob;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getBenefitPer() {
        return benefitPer;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getIsMinor() {
        return isMinor;
    }

    /**
     * Stores any text as given; nothing checks it against the date of birth.
     */
    public void setIsMinor(String isMinor) {
        this.isMinor = isMinor;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setBenefitPer(String benefitPer) {
        this.benefitPer = benefitPer;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    // The names the investment nominee screen uses for relationship and benefitPer.
    public String getRelation() {
        return relationship;
    }

    /**
     * Aliases share the backing fields: setRelation("Spouse") makes getRelationship() return
     * "Spouse" as well. Gson reads fields, not accessors, so the aliases add no JSON keys.
     */
    public void setRelation(String relation) {
        this.relationship = relation;
    }

    public String getBenefitShare() {
        return benefitPer;
    }

    /**
     * Writes benefitPer, so setBenefitShare("50") makes getBenefitPer() return "50"; no numeric
     * check is made.
     */
    public void setBenefitShare(String benefitShare) {
        this.benefitPer = benefitShare;
    }
}
