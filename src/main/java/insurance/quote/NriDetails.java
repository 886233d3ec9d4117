/*
 * Carries thirteen show flags parsed from JSON, each read back unchanged through its own getter.
 * There are no setters or other logic, so an instance reflects exactly what was parsed.
 */
package insurance.quote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Each field holds a show flag as a string and carries Expose as well as its SerializedName.
 * There are no setters, so the values come only from the key mapping.
 */
public class NriDetails {

    /**
     * Expose only matters to a Gson instance built with excludeFieldsWithoutExposeAnnotation;
     * there, a field missing Expose would be skipped and stay null, so a new flag here needs both
     * annotations.
     */
    @SerializedName(value = "IsTraveled12MonthsIsShow")
    @Expose
    private String isTraveled12MonthsShow;
    @SerializedName(value = "NRIDatePermResidentIsShow")
    @Expose
    private String nriDatePermResidentShow;
    @SerializedName(value = "PermanentResCountryIsShow")
    @Expose
    private String permanentResCountryShow;
    @SerializedName(value = "NRIAddressAbroadIsShow")
    @Expose
    private String nriAddressAbroadShow;
    @SerializedName(value = "NRIResidentDetailIsShow")
    @Expose
    private String nriResidentDetailShow;
    /**
     * Keys such as DateabroadtoIsShow mix cases as written and are matched exactly, so changing
     * their case stops the field being filled.
     */
    @SerializedName(value = "DateabroadtoIsShow")
    @Expose
    private String dateAbroadToShow;
    @SerializedName(value = "DateabroadfromIsShow")
    @Expose
    private String dateAbroadFromShow;

    @SerializedName(value = "DateLeavIndIsShow")
    @Expose
    private String dateLeaveIndiaShow;
    @SerializedName(value = "DateArivIndIsShow")
    @Expose
    private String dateArriveIndiaShow;
    @SerializedName(value = "SayAbroadIsShow")
    @Expose
    private String sayAbroadShow;

    @SerializedName(value = "CountryofnationalityIsShow")
    @Expose
    private String countryOfNationalityShow;
    @SerializedName(value = "PassportnoIsShow")
    @Expose
    private String passportNoShow;
    @SerializedName(value = "CountryofresidenceIsShow")
    @Expose
    private String countryOfResidenceShow;

    /**
     * Every getter returns the flag text as parsed, or null when its key was missing, so a caller
     * testing a flag must check for null or compare with the constant first.
     */
    public String getCountryOfNationalityShow() {
        return countryOfNationalityShow;
    }

    public String getCountryOfResidenceShow() {
        return countryOfResidenceShow;
    }

    public String getDateArriveIndiaShow() {
        return dateArriveIndiaShow;
    }

    public String getDateLeaveIndiaShow() {
        return dateLeaveIndiaShow;
    }

    public String getDateAbroadFromShow() {
        return dateAbroadFromShow;
    }

    public String getDateAbroadToShow() {
        return dateAbroadToShow;
    }

    public String getIsTraveled12MonthsShow() {
        return isTraveled12MonthsShow;
    }

    public String getNriAddressAbroadShow() {
        return nriAddressAbroadShow;
    }

    public String getNriDatePermResidentShow() {
        return nriDatePermResidentShow;
    }

    public String getNriResidentDetailShow() {
        return nriResidentDetailShow;
    }

    public String getPassportNoShow() {
        return passportNoShow;
    }

    public String getPermanentResCountryShow() {
        return permanentResCountryShow;
    }

    public String getSayAbroadShow() {
        return sayAbroadShow;
    }
}
