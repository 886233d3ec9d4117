package insurance.quote;

import com.google.gson.annotations.SerializedName;

/**
 * Address and date of birth record keyed by the SerializedName names; every value, including the pincode, is
 * a String with no format check.
 */
public class PersonalDetails3 {
    @SerializedName("DOB")
    private String dob;
    @SerializedName("Address")
    private String address;
    @SerializedName("City")
    private String city;
    /**
     * Pincode is text, so leading zeros are kept and nothing limits its length.
     */
    @SerializedName("Pincode")
    private String pincode;
    @SerializedName("State")
    private String state;
    @SerializedName("Type")
    private String type;
    @SerializedName("Name")
    private String name;

    /**
     * Returns null when the "DOB" key was absent.
     */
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

    // The names the investment nominee screen uses for a trustee's name and type.
    public String getTrusteeName() {
        return name;
    }

    public void setTrusteeName(String trusteeName) {
        this.name = trusteeName;
    }

    public String getTrusteeType() {
        return type;
    }

    public void setTrusteeType(String trusteeType) {
        this.type = trusteeType;
    }
}
