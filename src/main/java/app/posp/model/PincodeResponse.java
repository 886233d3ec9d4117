/*
 * Gson model that maps the "Response" array to PincodeEntry records holding display text, an ID
 * and a separate PincodeId, all strings that default to "".
 */
package app.posp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class PincodeResponse {
    /**
     * Starts empty, so an absent key gives no entries rather than null.
     */
    @Expose
    @SerializedName("Response")
    private List<PincodeEntry> pincodes = new ArrayList<>();

    /**
     * ID and PincodeId are distinct keys read into distinct fields. The code never copies one into
     * the other, so callers choose the one they need.
     */
    public static final class PincodeEntry {

        @Expose
        @SerializedName("TEXT")
        private String text = "";

        @Expose
        @SerializedName("ID")
        private String id = "";

        @Expose
        @SerializedName("PincodeId")
        private String pincodeId = "";

        public final String getId() {
            return this.id;
        }

        public final String getPincodeId() {
            return this.pincodeId;
        }

        public final String getText() {
            return this.text;
        }

    }

    public final List<PincodeEntry> getPincodes() {
        return this.pincodes;
    }

}
