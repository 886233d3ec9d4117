/*
 * Gson model for a location lookup: "T0" fills a list of states and "T1" a list of cities, each
 * entry an ID and a name as strings. The two lists are filled separately, and nothing here links a
 * city to its state.
 */
package app.posp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class LocationResponse {

    /**
     * Both lists start empty, so a response with only "T0" still gives a non-null, empty city
     * list.
     */
    @Expose
    @SerializedName("T0")
    private List<StateEntry> states = new ArrayList<>();

    @Expose
    @SerializedName("T1")
    private List<CityEntry> cities = new ArrayList<>();

    /**
     * IDs default to "" here, unlike the "0" default for StateID and CityID in
     * ApplicationResponse.ApplicationForm.
     */
    public static final class StateEntry {

        @Expose
        @SerializedName("StateID")
        private String stateId = "";

        @Expose
        @SerializedName("StateName")
        private String stateName = "";

        public final String getStateId() {
            return this.stateId;
        }

        public final String getStateName() {
            return this.stateName;
        }
    }

    public static final class CityEntry {

        @Expose
        @SerializedName("CityID")
        private String cityId = "";

        @Expose
        @SerializedName("CityName")
        private String cityName = "";

        public final String getCityId() {
            return this.cityId;
        }

        public final String getCityName() {
            return this.cityName;
        }
    }

    public final List<StateEntry> getStates() {
        return this.states;
    }

    public final List<CityEntry> getCities() {
        return this.cities;
    }

}
