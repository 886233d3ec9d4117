/*
 * Holds one add-on's text and its numeric id, read through Gson from the Addons and Id keys.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

public class AddonDetails {

    @SerializedName("Addons") private String addons;
    @SerializedName("Id") private Long addonId;

    public String getAddons() {
        return addons;
    }

    public Long getAddonId() {
        return addonId;
    }

}
