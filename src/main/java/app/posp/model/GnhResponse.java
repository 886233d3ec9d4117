/*
 * Gson model that maps the "Response" array to GnhItem records, each carrying one GNH_ID string.
 */
package app.posp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class GnhResponse {
    /**
     * Starts as an empty list, so a missing "Response" yields no items rather than null.
     */
    @Expose
    @SerializedName("Response")
    private List<GnhItem> items = new ArrayList<>();

    public static final class GnhItem {

        @Expose
        @SerializedName("GNH_ID")
        private String gnhId = "";

        public final String getGnhId() {
            return this.gnhId;
        }

    }

    public final List<GnhItem> getItems() {
        return this.items;
    }

}
