/*
 * Holds a hospital's name and address, read through Gson from the HospitalName and Address keys.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

public class HospitalDetails {

    @SerializedName("Address") private String address;
    @SerializedName("HospitalName") private String hospitalName;

    public String getAddress() {
        return address;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    /**
     * Reads the same field as getAddress.
     */
    public String getHospitalAddress() { return address; }
}
