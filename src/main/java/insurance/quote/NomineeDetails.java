/*
 * Keeps a nominee's and an appointee's details as text, and each field has a getter and a setter.
 * The three getters at the end give the personal-accident step its own names for name, age and
 * relation, but they read the same fields, so a value stored by setName, setAge or setRelation is
 * returned through both sets of getters.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

/**
 * Holds nominee details. Each field has a SerializedName and a setter, so values can come from the keyed
 * data or be set directly. DOB and pincode are kept as text.
 */
public class NomineeDetails {

    @SerializedName("Name") private String name;
    @SerializedName("Type") private String type;
    /**
     * Address, City, State and Pincode are stored separately, and nothing here checks that they
     * agree with one another.
     */
    @SerializedName("Address") private String address;
    @SerializedName("City") private String city;
    @SerializedName("State") private String state;
    @SerializedName("DOB") private String dob;
    @SerializedName("Pincode") private String pincode;
    /**
     * Age is kept as text next to DOB, and neither is derived from the other, so a caller that
     * updates one must also update the other if both are read.
     */
    @SerializedName("Age") private String age;
    @SerializedName("Relation") private String relation;
    /**
     * The appointee fields are independent of the nominee fields, so nothing clears them when the
     * nominee's values change.
     */
    @SerializedName("AppointeeName") private String appointeeName;
    @SerializedName("AppointeeRelation") private String appointeeRelation;

    public String getDob() {
        return dob;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getPincode() {
        return pincode;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * Stores the text as given, with no check of the date format.
     */
    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getAge() {
        return age;
    }

    public String getRelation() {
        return relation;
    }

    public String getAppointeeName() {
        return appointeeName;
    }

    public void setAppointeeName(String appointeeName) {
        this.appointeeName = appointeeName;
    }

    public String getAppointeeRelation() {
        return appointeeRelation;
    }

    public void setAppointeeRelation(String appointeeRelation) {
        this.appointeeRelation = appointeeRelation;
    }

    // The personal-accident nominee step's names.
    public String getNomineeName() {
        // Reads the same field as getName, so the two getters always return the same value.
        return name;
    }

    /**
     * Reads the same field as getAge.
     */
    public String getNomineeAge() {
        return age;
    }

    /**
     * Reads the same field as getRelation.
     */
    public String getNomineeRelation() {
        return relation;
    }
}
