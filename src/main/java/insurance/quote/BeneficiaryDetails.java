/*
 * Holds one nominee record and one appointee record as Gson maps them from keys such as
 * NomineeName, NomineeDOB and AppointeeRelation, together with eight public string lists that are
 * also reachable under a second set of names. Every scalar value, including dates, ages and ids,
 * is kept as the String received; only the two address-same flags are Boolean. The boolean helpers
 * at the end turn those nullable flags into a plain true or false.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class BeneficiaryDetails {
   /**
    * The nominee block keeps the three address lines, the address type and the city and state
    * pairs as separate fields; no method here joins or splits them.
    */
   @SerializedName("NomineeAddress1")
   private String nomineeAddress1;
   @SerializedName("NomineeAddress2")
   private String nomineeAddress2;
   @SerializedName("NomineeAddress3")
   private String nomineeAddress3;
   @SerializedName("NomineeAddressType")
   private String nomineeAddressType;
   /**
    * Ids and display names are stored side by side with nothing tying them together, so the pair
    * can drift apart unless both setters are called.
    */
   @SerializedName("NomineeCityID")
   private String nomineeCityId;
   @SerializedName("NomineeCityName")
   private String nomineeCityName;
   /**
    * Dates of birth are stored as the raw String; no format is checked or converted here.
    */
   @SerializedName("NomineeDOB")
   private String nomineeDob;
   @SerializedName("NomineeMarital")
   private String nomineeMarital;
   @SerializedName("NomineeName")
   private String nomineeName;
   @SerializedName("NomineePincode")
   private String nomineePincode;
   @SerializedName("NomineeRelation")
   private String nomineeRelation;
   @SerializedName("NomineeSalutation")
   private String nomineeSalutation;
   @SerializedName("NomineeStateID")
   private String nomineeStateId;
   @SerializedName("NomineeStateName")
   private String nomineeStateName;
   /**
    * A Boolean, so an absent key leaves null; isNomineeSameAsPermanent reads that null as false.
    */
   @SerializedName("NomineeaddressSame")
   private Boolean nomineeAddressSame;
   /**
    * Allocation stays a String; nothing here parses it as a number or checks that shares add up.
    */
   @SerializedName("Allocation")
   private String allocation;
   /**
    * The appointee block mirrors the nominee one field for field, with AppointeeAge as an extra
    * String.
    */
   @SerializedName("AppointeeAddress1")
   private String appointeeAddress1;
   @SerializedName("AppointeeAddress2")
   private String appointeeAddress2;
   @SerializedName("AppointeeAddress3")
   private String appointeeAddress3;
   @SerializedName("AppointeeAddressType")
   private String appointeeAddressType;
   @SerializedName("AppointeeAge")
   private String appointeeAge;
   @SerializedName("AppointeeCityID")
   private String appointeeCityId;
   @SerializedName("AppointeeCityName")
   private String appointeeCityName;
   @SerializedName("AppointeeDOB")
   private String appointeeDob;
   @SerializedName("AppointeeMarital")
   private String appointeeMarital;
   @SerializedName("AppointeeName")
   private String appointeeName;
   @SerializedName("AppointeePincode")
   private String appointeePincode;
   @SerializedName("AppointeeRelation")
   private String appointeeRelation;
   @SerializedName("AppointeeSalutation")
   private String appointeeSalutation;
   @SerializedName("AppointeeStateID")
   private String appointeeStateId;
   @SerializedName("AppointeeStateName")
   private String appointeeStateName;
   @SerializedName("AppointeeaddressSame")
   private Boolean appointeeAddressSame;
   /**
    * NomineeAge is kept apart from NomineeDOB; setting one never updates the other.
    */
   @SerializedName("NomineeAge")
   private String nomineeAge;
   public ArrayList<String> selectedOptions = new ArrayList();
   public ArrayList<String> validationErrors = new ArrayList();
   public ArrayList<String> warnings = new ArrayList();
   public ArrayList<String> notes = new ArrayList();
   public ArrayList<String> choices = new ArrayList();
   public ArrayList<String> attachments = new ArrayList();
   public ArrayList<String> remarks = new ArrayList();
   public ArrayList<String> tags = new ArrayList();

   /**
    * The getters and setters in this class do no checking and no copying; each returns or stores
    * exactly the value it is given.
    */
   public String getNomineeName() {
      return this.nomineeName;
   }

   public String getNomineePincode() {
      return this.nomineePincode;
   }

   public String getNomineeRelation() {
      return this.nomineeRelation;
   }

   public String getNomineeSalutation() {
      return this.nomineeSalutation;
   }

   public String getNomineeStateId() {
      return this.nomineeStateId;
   }

   public String getNomineeStateName() {
      return this.nomineeStateName;
   }

   /**
    * May return null when the key was absent; isNomineeSameAsPermanent gives a null-free answer.
    */
   public Boolean getNomineeAddressSame() {
      return this.nomineeAddressSame;
   }

   public void setAllocation(String allocation) {
      this.allocation = allocation;
   }

   public void setAppointeeAddress1(String appointeeAddress1) {
      this.appointeeAddress1 = appointeeAddress1;
   }

   public void setAppointeeAddress2(String appointeeAddress2) {
      this.appointeeAddress2 = appointeeAddress2;
   }

   public void setAppointeeAddress3(String appointeeAddress3) {
      this.appointeeAddress3 = appointeeAddress3;
   }

   public void setAppointeeAddressType(String appointeeAddressType) {
      this.appointeeAddressType = appointeeAddressType;
   }

   public void setAppointeeAge(String appointeeAge) {
      this.appointeeAge = appointeeAge;
   }

   public void setAppointeeCityId(String appointeeCityId) {
      this.appointeeCityId = appointeeCityId;
   }

   public void setAppointeeCityName(String appointeeCityName) {
      this.appointeeCityName = appointeeCityName;
   }

   public void setAppointeeDob(String appointeeDob) {
      this.appointeeDob = appointeeDob;
   }

   public void setAppointeeMarital(String appointeeMarital) {
      this.appointeeMarital = appointeeMarital;
   }

   public void setAppointeeName(String appointeeName) {
      this.appointeeName = appointeeName;
   }

   public void setAppointeePincode(String appointeePincode) {
      this.appointeePincode = appointeePincode;
   }

   public void setAppointeeRelation(String appointeeRelation) {
      this.appointeeRelation = appointeeRelation;
   }

   public void setAppointeeSalutation(String appointeeSalutation) {
      this.appointeeSalutation = appointeeSalutation;
   }

   public void setAppointeeStateId(String appointeeStateId) {
      this.appointeeStateId = appointeeStateId;
   }

   public void setAppointeeStateName(String appointeeStateName) {
      this.appointeeStateName = appointeeStateName;
   }

   /**
    * Accepts null, which isAppointeeSameAsPermanent then reads as false.
    */
   public void setAppointeeAddressSame(Boolean appointeeAddressSame) {
      this.appointeeAddressSame = appointeeAddressSame;
   }

   public void setNomineeAddress1(String nomineeAddress1) {
      this.nomineeAddress1 = nomineeAddress1;
   }

   public void setNomineeAddress2(String value) {
      this.nomineeAddress2 = value;
   }

   public String getAllocation() {
      return this.allocation;
   }

   public void setNomineeAddress3(String value) {
      this.nomineeAddress3 = value;
   }

   public String getAppointeeAddress1() {
      return this.appointeeAddress1;
   }

   public void setNomineeAddressType(String value) {
      this.nomineeAddressType = value;
   }

   public String getAppointeeAddress2() {
      return this.appointeeAddress2;
   }

   public void setNomineeAge(String value) {
      this.nomineeAge = value;
   }

   public String getAppointeeAddress3() {
      return this.appointeeAddress3;
   }

   public void setNomineeCityId(String value) {
      this.nomineeCityId = value;
   }

   public String getAppointeeAddressType() {
      return this.appointeeAddressType;
   }

   public void setNomineeCityName(String value) {
      this.nomineeCityName = value;
   }

   public String getAppointeeAge() {
      return this.appointeeAge;
   }

   public void setNomineeDob(String value) {
      this.nomineeDob = value;
   }

   public String getAppointeeCityId() {
      return this.appointeeCityId;
   }

   public void setNomineeMarital(String value) {
      this.nomineeMarital = value;
   }

   public String getAppointeeCityName() {
      return this.appointeeCityName;
   }

   public void setNomineeName(String value) {
      this.nomineeName = value;
   }

   public String getAppointeeDob() {
      return this.appointeeDob;
   }

   public void setNomineePincode(String value) {
      this.nomineePincode = value;
   }

   public String getAppointeeMarital() {
      return this.appointeeMarital;
   }

   public void setNomineeRelation(String value) {
      this.nomineeRelation = value;
   }

   public String getAppointeeName() {
      return this.appointeeName;
   }

   public void setNomineeSalutation(String value) {
      this.nomineeSalutation = value;
   }

   public String getAppointeePincode() {
      return this.appointeePincode;
   }

   public void setNomineeStateId(String value) {
      this.nomineeStateId = value;
   }

   public String getAppointeeRelation() {
      return this.appointeeRelation;
   }

   public void setNomineeStateName(String value) {
      this.nomineeStateName = value;
   }

   public String getAppointeeSalutation() {
      return this.appointeeSalutation;
   }

   public void setNomineeAddressSame(Boolean value) {
      this.nomineeAddressSame = value;
   }

   public String getAppointeeStateId() {
      return this.appointeeStateId;
   }

   public String getAppointeeStateName() {
      return this.appointeeStateName;
   }

   public Boolean getAppointeeAddressSame() {
      return this.appointeeAddressSame;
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

   public String getNomineeAddressType() {
      return this.nomineeAddressType;
   }

   public String getNomineeAge() {
      return this.nomineeAge;
   }

   public String getNomineeCityId() {
      return this.nomineeCityId;
   }

   public String getNomineeCityName() {
      return this.nomineeCityName;
   }

   public String getNomineeDob() {
      return this.nomineeDob;
   }

   public String getNomineeMarital() {
      return this.nomineeMarital;
   }

   // The row's own state and city lookup lists, under the names the investment nominee listeners
   // use; each is one of the eight lists above.
   public ArrayList<String> stateIds = selectedOptions;
   /**
    * Field initializers run in declaration order, so these aliases capture the list objects
    * created above; moved above those lists they would be null. Each pair is one object:
    * stateIds.add("5") also shows in selectedOptions. Assigning a new list to either name, in code
    * or by a reader that sets fields directly, breaks the pair.
    */
   public ArrayList<String> stateNames = validationErrors;
   public ArrayList<String> cityIds = warnings;
   public ArrayList<String> cityNames = notes;
   public ArrayList<String> secondStateIds = choices;
   public ArrayList<String> secondStateNames = attachments;
   public ArrayList<String> secondCityIds = remarks;
   public ArrayList<String> secondCityNames = tags;

   /**
    * Boolean.TRUE.equals is true only for TRUE, so null and FALSE both give false without unboxing
    * a null.
    */
   public boolean isNomineeSameAsPermanent() {
      return Boolean.TRUE.equals(nomineeAddressSame);
   }

   /**
    * Autoboxes the primitive, so after this call the flag is never null.
    */
   public void setNomineeSameAsPermanent(boolean sameAsPermanent) {
      this.nomineeAddressSame = sameAsPermanent;
   }

   /**
    * Same null-to-false rule as the nominee flag.
    */
   public boolean isAppointeeSameAsPermanent() {
      return Boolean.TRUE.equals(appointeeAddressSame);
   }

   public void setAppointeeSameAsPermanent(boolean sameAsPermanent) {
      this.appointeeAddressSame = sameAsPermanent;
   }
}
