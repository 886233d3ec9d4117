package insurance.quote;

import annotation.FieldKey;

/**
 * Holds a hospital's name and address, filled only through their keys.
 */
public class HospitalDetails {

    @FieldKey("Address") private String address;
    @FieldKey("HospitalName") private String hospitalName;

    public String getAddress() {
        return address;
    }

    public String getHospitalName() {
        return hospitalName;
    }

}
