package insurance.quote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds trip details. Every field has Expose as well as SerializedName and there are no setters,
 * so the values come only through the keys.
 */
public class TravelDetails {

    @Expose @SerializedName("TravelCountry") private String travelCountry;
    @Expose @SerializedName("Visatype") private String visaType;
    @Expose @SerializedName("TraveldateDeparted") private String travelDateDeparted;
    @Expose @SerializedName("TraveldateArrived") private String travelDateArrived;
    @Expose @SerializedName("TravelPurpose") private String travelPurpose;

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
