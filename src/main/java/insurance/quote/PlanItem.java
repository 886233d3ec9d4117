/*
 * Holds one plan row as Gson fills it from the server's JSON, each field taken from the key in its
 * SerializedName annotation. Every value is kept as a string. Only the selected flag and the
 * recommended id can change after parsing, through their two setters; all other fields are
 * read-only.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

/**
 * One recommended or summary plan row of a health proposal. Amounts stay text; the selected flag
 * is "1" or "0", and the recommended id is the one the server returns when the plan is bought.
 */
public class PlanItem {

    @SerializedName("PlanID") private String planId;
    @SerializedName("PlanName") private String planName;
    @SerializedName("LogoURL") private String logoUrl;
    @SerializedName("QuoteID") private String quoteId;
    /**
     * Gson matches keys exactly, so this key must keep the server's spelling. Renaming the Java
     * field is harmless; changing the annotation would leave sumInsured null.
     */
    @SerializedName("SumInssured") private String sumInsured;
    @SerializedName("DeductiblesAmount") private String deductibles;
    @SerializedName("Premium") private String premium;
    @SerializedName("ServTax") private String serviceTax;
    @SerializedName("TotPremium") private String totalPremium;
    @SerializedName("DisplayPremium") private String displayPremium;
    @SerializedName("PlanSelectFlag") private String selectFlag;
    @SerializedName("Selected") private String selected;
    @SerializedName("R_GNHID") private String recommendedId;

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public String getDeductibles() {
        return deductibles;
    }

    public String getPremium() {
        return premium;
    }

    public String getServiceTax() {
        return serviceTax;
    }

    public String getTotalPremium() {
        return totalPremium;
    }

    public String getDisplayPremium() {
        return displayPremium;
    }

    public String getSelectFlag() {
        return selectFlag;
    }

    public String getSelected() {
        return selected;
    }

    /**
     * Any text is stored as given, with no check that it is "1" or "0".
     */
    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getRecommendedId() {
        return recommendedId;
    }

    /**
     * Stores the id the server returns once the plan is bought.
     */
    public void setRecommendedId(String recommendedId) {
        this.recommendedId = recommendedId;
    }
}
