/*
 * Reads the "Response" array into GnpItem objects holding one GNP_ID string each, which defaults
 * to "". The list starts empty, so getItems is not null when the key is absent.
 */
package app.posp.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public final class GnpResponse {

    public static final class GnpItem {

        @Expose
        @SerializedName("GNP_ID")
        private String gnpId = "";

        public final String getGnpId() {
            return this.gnpId;
        }
    }

    @Expose
    @SerializedName("Response")
    private List<GnpItem> items = new ArrayList<>();

    public final List<GnpItem> getItems() {
        return this.items;
    }
}
