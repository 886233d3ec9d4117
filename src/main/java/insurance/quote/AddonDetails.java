package insurance.quote;

import annotation.FieldKey;

/**
 * Holds an addon. The id is a Long, so it is null when it was never filled.
 */
public class AddonDetails {

    @FieldKey("Addons") private String addons;
    @FieldKey("Id") private Long addonId;

    public String getAddons() {
        return addons;
    }

    public Long getAddonId() {
        return addonId;
    }

}
