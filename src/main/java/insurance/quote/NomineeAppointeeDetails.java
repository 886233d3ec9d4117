/*
 * Carries one nominee and one appointee for a proposal. Gson reads and writes them under the key
 * in each SerializedName annotation. Getters and setters are given for every mapped field. Two
 * address flags are boxed Booleans and may be null when the key is absent. The alias getters at
 * the end read the same fields under other names and turn the nullable flags into plain booleans,
 * so a value set through any setter shows under both names.
 */
package insurance.quote;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

/**
 * Nominee and appointee record keyed by the SerializedName names, plus eight public string lists that start
 * empty and carry no annotation.
 */
public class NomineeAppointeeDetails {
    /**
     * The eight lists are public, created empty with each object and bound to no SerializedName
     * key or accessor here, so any code holding the object adds to, clears or replaces them
     * directly, with no check on contents.
     */
    public ArrayList<String> eighthList = new ArrayList<String>();
    public ArrayList<String> seventhList = new ArrayList<String>();
    public ArrayList<String> sixthList = new ArrayList<String>();
    public ArrayList<String> fifthList = new ArrayList<String>();
    public ArrayList<String> fourthList = new ArrayList<String>();
    public ArrayList<String> thirdList = new ArrayList<String>();
    public ArrayList<String> secondList = new ArrayList<String>();
    public ArrayList<String> firstList = new ArrayList<String>();
    /**
     * The values below, other than the two address flags, are kept as text, so ids, ages, dates of
     * birth and pincodes get no numeric or date check here.
     */
    @SerializedName("NomineeCityName")
    private String nomineeCityName;
    @SerializedName("AppointeeStateName")
    private String appointeeStateName;
    /**
     * The appointee state id and state name are separate fields set by separate setters;
     * getAppointeeState below returns the id, not the name.
     */
    @SerializedName("AppointeeStateID")
    private String appointeeStateId;
    @SerializedName("NomineeMarital")
    private String nomineeMarital;
    @SerializedName("AppointeeSalutation")
    private String appointeeSalutation;
    @SerializedName("AppointeeRelation")
    private String appointeeRelation;
    @SerializedName("AppointeePincode")
    private String appointeePincode;
    @SerializedName("AppointeeName")
    private String appointeeName;
    @SerializedName("AppointeeMarital")
    private String appointeeMarital;
    @SerializedName("AppointeeDOB")
    private String appointeeDob;
    @SerializedName("AppointeeCityName")
    private String appointeeCityName;
    @SerializedName("AppointeeCityID")
    private String appointeeCityId;
    /**
     * Age is stored next to the date of birth, but nothing here derives one from the other, so
     * setting one leaves the other unchanged.
     */
    @SerializedName("AppointeeAge")
    private String appointeeAge;
    @SerializedName("AppointeeAddressType")
    private String appointeeAddressType;
    @SerializedName("AppointeeAddress3")
    private String appointeeAddress3;
    @SerializedName("AppointeeAddress2")
    private String appointeeAddress2;
    @SerializedName("AppointeeAddress1")
    private String appointeeAddress1;
    /**
     * Allocation is the same field that getSharePercent returns, so a value set here, for example
     * "50", is what the share alias reports, unchecked and unsummed.
     */
    @SerializedName("Allocation")
    private String allocation;
    /**
     * The key is matched exactly as written, including the lower-case a in address; a payload
     * without this key leaves the boxed flag null instead of false.
     */
    @SerializedName("AppointeeaddressSame")
    private Boolean appointeeAddressSame;
    @SerializedName("NomineeStateName")
    private String nomineeStateName;
    @SerializedName("NomineeStateID")
    private String nomineeStateId;
    @SerializedName("NomineeSalutation")
    private String nomineeSalutation;
    @SerializedName("NomineeRelation")
    private String nomineeRelation;
    @SerializedName("NomineePincode")
    private String nomineePincode;
    @SerializedName("NomineeName")
    private String nomineeName;
    /**
     * Same case-exact key rule as the appointee flag; a missing key leaves null, which
     * isNomineeSameAddress reports as false.
     */
    @SerializedName("NomineeaddressSame")
    private Boolean nomineeAddressSame;
    @SerializedName("NomineeDOB")
    private String nomineeDob;
    @SerializedName("NomineeCityID")
    private String nomineeCityId;
    @SerializedName("NomineeAge")
    private String nomineeAge;
    @SerializedName("NomineeAddressType")
    private String nomineeAddressType;
    @SerializedName("NomineeAddress3")
    private String nomineeAddress3;
    @SerializedName("NomineeAddress2")
    private String nomineeAddress2;
    @SerializedName("NomineeAddress1")
    private String nomineeAddress1;

    public String getNomineeName() {
        return nomineeName;
    }

    public String getNomineePincode() {
        return nomineePincode;
    }

    public String getNomineeRelation() {
        return nomineeRelation;
    }

    public String getNomineeSalutation() {
        return nomineeSalutation;
    }

    public String getNomineeStateId() {
        return nomineeStateId;
    }

    public String getNomineeStateName() {
        return nomineeStateName;
    }

    /**
     * Returns the raw Boolean, which can be null; isNomineeSameAddress gives a null-safe yes or
     * no.
     */
    public Boolean getNomineeAddressSame() {
        return nomineeAddressSame;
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
     * Accepts null, which isAppointeeSameAddress then reads as false.
     */
    public void setAppointeeAddressSame(Boolean appointeeAddressSame) {
        this.appointeeAddressSame = appointeeAddressSame;
    }

    public void setNomineeAddress1(String nomineeAddress1) {
        this.nomineeAddress1 = nomineeAddress1;
    }

    public void setNomineeAddress2(String nomineeAddress2) {
        this.nomineeAddress2 = nomineeAddress2;
    }

    public String getAllocation() {
        return allocation;
    }

    public void setNomineeAddress3(String nomineeAddress3) {
        this.nomineeAddress3 = nomineeAddress3;
    }

    public String getAppointeeAddress1() {
        return appointeeAddress1;
    }

    public void setNomineeAddressType(String nomineeAddressType) {
        this.nomineeAddressType = nomineeAddressType;
    }

    public String getAppointeeAddress2() {
        return appointeeAddress2;
    }

    public void setNomineeAge(String nomineeAge) {
        this.nomineeAge = nomineeAge;
    }

    public String getAppointeeAddress3() {
        return appointeeAddress3;
    }

    public void setNomineeCityId(String nomineeCityId) {
        this.nomineeCityId = nomineeCityId;
    }

    public String getAppointeeAddressType() {
        return appointeeAddressType;
    }

    public void setNomineeCityName(String nomineeCityName) {
        this.nomineeCityName = nomineeCityName;
    }

    public String getAppointeeAge() {
        return appointeeAge;
    }

    public void setNomineeDob(String nomineeDob) {
        this.nomineeDob = nomineeDob;
    }

    public String getAppointeeCityId() {
        return appointeeCityId;
    }

    public void setNomineeMarital(String nomineeMarital) {
        this.nomineeMarital = nomineeMarital;
    }

    public String getAppointeeCityName() {
        return appointeeCityName;
    }

    public void setNomineeName(String nomineeName) {
        this.nomineeName = nomineeName;
    }

    public String getAppointeeDob() {
        return appointeeDob;
    }

    public void setNomineePincode(String nomineePincode) {
        this.nomineePincode = nomineePincode;
    }

    public String getAppointeeMarital() {
        return appointeeMarital;
    }

    public void setNomineeRelation(String nomineeRelation) {
        this.nomineeRelation = nomineeRelation;
    }

    public String getAppointeeName() {
        return appointeeName;
    }

    public void setNomineeSalutation(String nomineeSalutation) {
        this.nomineeSalutation = nomineeSalutation;
    }

    public String getAppointeePincode() {
        return appointeePincode;
    }

    public void setNomineeStateId(String nomineeStateId) {
        this.nomineeStateId = nomineeStateId;
    }

    public String getAppointeeRelation() {
        return appointeeRelation;
    }

    public void setNomineeStateName(String nomineeStateName) {
        this.nomineeStateName = nomineeStateName;
    }

    public String getAppointeeSalutation() {
        return appointeeSalutation;
    }

    public void setNomineeAddressSame(Boolean nomineeAddressSame) {
        this.nomineeAddressSame = nomineeAddressSame;
    }

    public String getAppointeeStateId() {
        return appointeeStateId;
    }

    public String getAppointeeStateName() {
        return appointeeStateName;
    }

    public Boolean getAppointeeAddressSame() {
        return appointeeAddressSame;
    }

    public String getNomineeAddress1() {
        return nomineeAddress1;
    }

    public String getNomineeAddress2() {
        return nomineeAddress2;
    }

    public String getNomineeAddress3() {
        return nomineeAddress3;
    }

    public String getNomineeAddressType() {
        return nomineeAddressType;
    }

    public String getNomineeAge() {
        return nomineeAge;
    }

    public String getNomineeCityId() {
        return nomineeCityId;
    }

    public String getNomineeCityName() {
        return nomineeCityName;
    }

    public String getNomineeDob() {
        return nomineeDob;
    }

    public String getNomineeMarital() {
        return nomineeMarital;
    }

    // The names the term nominee rows refill a saved nominee under; their "gender" spinners ask
    // the marital status.
    public String getSharePercent() { return getAllocation(); }
    /**
     * Reads the marital status field under a gender name, so the two getters always return the
     * same stored text.
     */
    public String getNomineeGender() { return getNomineeMarital(); }
    /**
     * Boolean.TRUE.equals handles the null case: TRUE gives true, while FALSE and an unset flag
     * (null) both give false, so callers cannot tell unset from no.
     */
    public boolean isNomineeSameAddress() { return Boolean.TRUE.equals(getNomineeAddressSame()); }
    /**
     * Same value as getNomineePincode; only the capital C in the name differs.
     */
    public String getNomineePinCode() { return getNomineePincode(); }
    public String getAppointeeGender() { return getAppointeeMarital(); }
    /**
     * Same rule as the nominee flag: only a stored TRUE yields true.
     */
    public boolean isAppointeeSameAddress() { return Boolean.TRUE.equals(getAppointeeAddressSame()); }
    public String getAppointeePinCode() { return getAppointeePincode(); }
    /**
     * Returns the state id, not AppointeeStateName, so display code gets the id here.
     */
    public String getAppointeeState() { return getAppointeeStateId(); }
    /**
     * Returns the city id rather than AppointeeCityName, matching getAppointeeState.
     */
    public String getAppointeeCity() { return getAppointeeCityId(); }
}
