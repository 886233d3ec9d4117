/*
 * Carries one addon option that Gson fills from JSON under the keys Id, AddonId, Addons and Rider,
 * plus a selected flag set locally through setSelected; getLabel, getValue and getText return
 * addons, addonId and rider.
 */
package insurance.quote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Addon2 {
    @SerializedName("Id")
    @Expose
    public String id;
    @SerializedName("AddonId")
    @Expose
    public String addonId;
    public Boolean selected;
    @Expose
    @SerializedName("Addons")
    public String addons;
    @SerializedName("Rider")
    @Expose
    public String rider;

    public String getAddonId() {
        return addonId;
    }

    public String getAddons() {
        return addons;
    }

    public String getId() {
        return id;
    }

    public String getRider() {
        return rider;
    }

    public void setSelected(Boolean b) {
        this.selected = b;
    }

    // Names the health proposer step uses for the fields above.
    public String getLabel() { return addons; }
    public String getValue() { return addonId; }
    public String getText() { return rider; }
}
