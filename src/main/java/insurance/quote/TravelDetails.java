package insurance.quote;

import annotation.DisplayMarker;
import annotation.FieldKey;

/**
 * Holds trip details. Every field has DisplayMarker as well as FieldKey and there are no setters,
 * so the values come only through the keys.
 */
public class TravelDetails {

    @DisplayMarker @FieldKey("TravelCountry") private String travelCountry;
    @DisplayMarker @FieldKey("Visatype") private String visaType;
    @DisplayMarker @FieldKey("TraveldateDeparted") private String travelDateDeparted;
    @DisplayMarker @FieldKey("TraveldateArrived") private String travelDateArrived;
    @DisplayMarker @FieldKey("TravelPurpose") private String travelPurpose;

    public String getTravelCountry() {
        return travelCountry;
    }

    public String getTravelPurpose() {
        return travelPurpose;
    }

    public String getTravelDateArrived() {
        return travelDateArrived;
    }

    public String getTravelDateDeparted() {
        return travelDateDeparted;
    }

    public String getVisaType() {
        return visaType;
    }
}
