package insurance.quote;

import annotation.DisplayMarker;
import annotation.FieldKey;

/**
 * Each field holds a show flag as a string and carries DisplayMarker as well as its FieldKey.
 * There are no setters, so the values come only from the key mapping.
 */
public class NriDetails {

    /**
     * Every key here ends in "IsShow", while the field names drop the "Is".
     */
    @FieldKey(value = "IsTraveled12MonthsIsShow")
    @DisplayMarker
    private String isTraveled12MonthsShow;
    @FieldKey(value = "NRIDatePermResidentIsShow")
    @DisplayMarker
    private String nriDatePermResidentShow;
    @FieldKey(value = "PermanentResCountryIsShow")
    @DisplayMarker
    private String permanentResCountryShow;
    @FieldKey(value = "NRIAddressAbroadIsShow")
    @DisplayMarker
    private String nriAddressAbroadShow;
    @FieldKey(value = "NRIResidentDetailIsShow")
    @DisplayMarker
    private String nriResidentDetailShow;
    /**
     * "Dateabroadto" and "Dateabroadfrom" are lower-case inside the key and must stay that way to
     * match.
     */
    @FieldKey(value = "DateabroadtoIsShow")
    @DisplayMarker
    private String dateAbroadToShow;
    @FieldKey(value = "DateabroadfromIsShow")
    @DisplayMarker
    private String dateAbroadFromShow;

    @FieldKey(value = "DateLeavIndIsShow")
    @DisplayMarker
    private String dateLeaveIndiaShow;
    @FieldKey(value = "DateArivIndIsShow")
    @DisplayMarker
    private String dateArriveIndiaShow;
    @FieldKey(value = "SayAbroadIsShow")
    @DisplayMarker
    private String sayAbroadShow;

    @FieldKey(value = "CountryofnationalityIsShow")
    @DisplayMarker
    private String countryOfNationalityShow;
    @FieldKey(value = "PassportnoIsShow")
    @DisplayMarker
    private String passportNoShow;
    @FieldKey(value = "CountryofresidenceIsShow")
    @DisplayMarker
    private String countryOfResidenceShow;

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
