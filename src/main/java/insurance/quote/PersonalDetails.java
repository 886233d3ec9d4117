/*
 * Holds the insured member's personal details as Gson maps them from keys such as Fname, Lname,
 * DOB and Occupation, each kept as the String received. Most fields pair a setter with a getter; a
 * few, such as HaderAge and the IndustryTypeID and DesignationID ids, have only a getter here and
 * take their values from JSON. getDisplayName is the one method that derives a value, joining the
 * name parts for display.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

public class PersonalDetails {
   @SerializedName("AgeProof")
   private String ageProof;
   @SerializedName("DOB")
   private String dob;
   @SerializedName("Education")
   private String education;
   @SerializedName("Fname")
   private String firstName;
   @SerializedName("HaderAge")
   private String haderAge;
   @SerializedName("Lname")
   private String lastName;
   @SerializedName("MaritalStatus")
   private String maritalStatus;
   @SerializedName("Occupation")
   private String occupation;
   @SerializedName("OccupationDesc")
   private String occupationDescription;
   @SerializedName("OrganizationName")
   private String organizationName;
   @SerializedName("OrganizationNameDesc")
   private String organizationDescription;
   @SerializedName("Professionals")
   private String professionals;
   @SerializedName("Salutation")
   private String salutation;
   /**
    * Package-private rather than private, so classes in insurance.quote can assign it directly; no
    * setter is defined.
    */
   @SerializedName("MemAnnualIncome")
   String memberAnnualIncome;
   @SerializedName("FathersName")
   private String fathersName;
   @SerializedName("MothersName")
   private String mothersName;
   @SerializedName("SpouseName")
   private String spouseName;
   /**
    * The industry type and designation names have setters, while their ids have only getters, so
    * setting industryType leaves industryTypeId as it was.
    */
   @SerializedName("IndustryType")
   private String industryType;
   @SerializedName("Designation")
   private String designation;
   @SerializedName("IndustryTypeID")
   private String industryTypeId;
   @SerializedName("DesignationID")
   private String designationId;

   public void setFirstName(String firstName) {
      this.firstName = firstName;
   }

   public void setIndustryType(String industryType) {
      this.industryType = industryType;
   }

   public void setLastName(String lastName) {
      this.lastName = lastName;
   }

   public void setMaritalStatus(String maritalStatus) {
      this.maritalStatus = maritalStatus;
   }

   public void setMothersName(String mothersName) {
      this.mothersName = mothersName;
   }

   /**
    * Discards its argument and changes no field.
    */
   public void ignoreValue(String value) {
   }

   public void setOccupation(String occupation) {
      this.occupation = occupation;
   }

   public void setOccupationDescription(String occupationDescription) {
      this.occupationDescription = occupationDescription;
   }

   public void setOrganizationName(String organizationName) {
      this.organizationName = organizationName;
   }

   public void setOrganizationDescription(String organizationDescription) {
      this.organizationDescription = organizationDescription;
   }

   public void setProfessionals(String professionals) {
      this.professionals = professionals;
   }

   public void setSalutation(String salutation) {
      this.salutation = salutation;
   }

   public void setSpouseName(String spouseName) {
      this.spouseName = spouseName;
   }

   public String getAgeProof() {
      return this.ageProof;
   }

   public String getDob() {
      return this.dob;
   }

   public String getDesignation() {
      return this.designation;
   }

   public String getDesignationId() {
      return this.designationId;
   }

   public String getEducation() {
      return this.education;
   }

   public String getFathersName() {
      return this.fathersName;
   }

   public String getFirstName() {
      return this.firstName;
   }

   public String getHaderAge() {
      return this.haderAge;
   }

   public String getIndustryType() {
      return this.industryType;
   }

   public String getIndustryTypeId() {
      return this.industryTypeId;
   }

   public String getLastName() {
      return this.lastName;
   }

   public String getMaritalStatus() {
      return this.maritalStatus;
   }

   public String getMemberAnnualIncome() {
      return this.memberAnnualIncome;
   }

   public String getMothersName() {
      return this.mothersName;
   }

   public String getOccupation() {
      return this.occupation;
   }

   public String getOccupationDescription() {
      return this.occupationDescription;
   }

   public String getOrganizationName() {
      return this.organizationName;
   }

   public String getOrganizationDescription() {
      return this.organizationDescription;
   }

   public String getProfessionals() {
      return this.professionals;
   }

   public String getSalutation() {
      return this.salutation;
   }

   public String getSpouseName() {
      return this.spouseName;
   }

   public void setAgeProof(String ageProof) {
      this.ageProof = ageProof;
   }

   /**
    * The date is stored as received; no format is checked.
    */
   public void setDob(String dob) {
      this.dob = dob;
   }

   public void setDesignation(String designation) {
      this.designation = designation;
   }

   public void setEducation(String value) {
      this.education = value;
   }

   public void setFathersName(String fathersName) {
      this.fathersName = fathersName;
   }

   /**
    * Has a setter but no getter here, so it is read through the field itself, for example when
    * Gson writes the object out.
    */
   @SerializedName("NatureDuties")
   private String natureDuties;

   public void setNatureDuties(String natureDuties) {
      this.natureDuties = natureDuties;
   }

   /** The member's name as shown over the insured form. */
   public String getDisplayName() {
      // Null parts are skipped, never printed as "null": (null, null) gives "", (null, "B") gives
      // "B", ("A", null) gives "A" and ("A", "B") gives "A B". Empty strings are not treated as
      // null and nothing is trimmed, so ("", "B") gives " B".
      if (firstName == null) {
         return lastName == null ? "" : lastName;
      }
      if (lastName == null) {
         return firstName;
      }
      return firstName + " " + lastName;
   }
}
