package insurance.quote;

import annotation.FieldKey;

/**
 * Holds nominee details. Each field has a FieldKey and a setter, so values can come from the keyed
 * data or be set directly. DOB and pincode are kept as text.
 */
public class NomineeDetails {

    @FieldKey("Name") private String name;
    @FieldKey("Type") private String type;
    @FieldKey("Address") private String address;
    @FieldKey("City") private String city;
    @FieldKey("State") private String state;
    @FieldKey("DOB") private String dob;
    @FieldKey("Pincode") private String pincode;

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

}
