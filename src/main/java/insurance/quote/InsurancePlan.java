/*
 * Models one quoted plan as Gson maps it from JSON: premiums, cover, terms, rider and benefit text
 * are held as strings, beside a PlanFeature list and a RiderInfo option list. Class initialization
 * builds recommendComparator, which PLAN_COMPARATOR then takes up, so plans can be sorted by their
 * recommend value. findOption and its alias findRider search optionList, which riders also refers
 * to. Second names reach the same premium fields, while five extra fields hold totals and saved
 * base figures that callers set and read back.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;

public class InsurancePlan implements Serializable {
    /**
     * Assigned in the static block below, so it is ready once the class has initialized;
     * PLAN_COMPARATOR further down copies this reference.
     */
    public static Comparator<InsurancePlan> recommendComparator;

    static {
        // Premium and tier orderings are built here but not kept.
        new Comparator<InsurancePlan>() {
            @Override
            public int compare(InsurancePlan pt1, InsurancePlan pt2) {
                // Puts the higher BaseGrossPremium first; Double.parseDouble throws
                // NullPointerException on null and NumberFormatException on non-numeric text.
                double x1 = Double.parseDouble(pt1.baseGrossPremium);
                double x2 = Double.parseDouble(pt2.baseGrossPremium);
                return (int) (x2 - x1);
            }
        };
        new Comparator<InsurancePlan>() {
            @Override
            public int compare(InsurancePlan pt1, InsurancePlan pt2) {
                // Puts the lower tier first and parses it as a number, so tier "2" sorts before
                // "10", which a text comparison would not do.
                double x1 = Double.parseDouble(pt1.getTier());
                double x2 = Double.parseDouble(pt2.getTier());
                return (int) (x1 - x2);
            }
        };
        // Orders by IsRecommend parsed as an int, highest first: compare("1" plan, "0" plan) gives
        // 0 - 1 = -1, so the recommended plan comes first. A null or non-integer IsRecommend makes
        // Integer.parseInt throw NumberFormatException during the sort.
        recommendComparator = new Comparator<InsurancePlan>() {
            @Override
            public int compare(InsurancePlan pt1, InsurancePlan pt2) {
                int x1 = Integer.parseInt(pt1.getIsRecommend());
                int x2 = Integer.parseInt(pt2.getIsRecommend());
                return x2 - x1;
            }
        };
    }

    @SerializedName("AvgInsuTAT")
    private String avgInsuTat;
    @SerializedName("AvgInsuTATTooltip")
    private String avgInsuTatTooltip;
    @SerializedName("BaseGrossPremium")
    private String baseGrossPremium;
    @SerializedName("BaseNetPremium")
    private String baseNetPremium;
    @SerializedName("BaseServTax")
    private String baseServTax;
    @SerializedName("BaseYearlPremium")
    private String baseYearlyPremium;
    private String category;
    private String subCategory;
    @SerializedName("CompId")
    private String compId;
    @SerializedName("CoveAmt")
    private String coverAmount;
    @SerializedName("CoverUpto")
    private String coverUpto;
    @SerializedName("HasRider")
    private String hasRider;
    @SerializedName("ISPOS")
    private String isPos;
    @SerializedName("showProdSuitabilityPopup")
    private String showSuitabilityPopup;
    @SerializedName("IsMedical")
    private String isMedical;
    @SerializedName("IsMedicalToolTip")
    private String isMedicalTooltip;
    @SerializedName("IsRecommend")
    private String isRecommend;
    @SerializedName("LogoURL")
    private String logoUrl;
    @SerializedName("MaturityAmount")
    private String maturityAmount;
    @SerializedName("PlanBenefit")
    private String planBenefit;
    @SerializedName("PlanName")
    private String planName;
    @SerializedName("PlanRider")
    private String planRider;
    @SerializedName("Planid")
    private String planId;
    @SerializedName("PolicyTerm")
    private String policyTerm;
    @SerializedName("PremPayTerm")
    private String premPayTerm;
    @SerializedName("QuotationNo")
    private String quotationNo;
    @SerializedName("StrMaturityAmount")
    private String strMaturityAmount;
    @SerializedName("SumInsured")
    private String sumInsured;
    /**
     * Null until Gson finds a matching key or setFeatureList or setFeatures runs; both setters
     * keep the caller's list reference rather than a copy.
     */
    private ArrayList<PlanFeature> featureList;
    private String tier;
    private String variant;
    private String group;
    public boolean selected;

    /**
     * Starts as an empty list, and Gson builds instances through the public no-arg constructor, so
     * this initializer runs first. riders is initialized from this same reference, so adding to
     * either list shows in both. Assigning a new list to optionList, by code or by Gson, leaves
     * riders on the old list.
     */
    public ArrayList<RiderInfo> optionList = new ArrayList<>();

    public String getShowSuitabilityPopup() {
        return showSuitabilityPopup;
    }

    public String getStrMaturityAmount() {
        return strMaturityAmount;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public String getCategory() {
        return category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getTier() {
        return tier;
    }

    public String getVariant() {
        return variant;
    }

    public String getGroup() {
        return group;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * setGrossPremium writes this same field, and the pairs for net premium, service tax and
     * yearly premium work the same way, so a value set under either name is read back under both.
     */
    public void setBaseGrossPremium(String baseGrossPremium) {
        this.baseGrossPremium = baseGrossPremium;
    }

    public void setBaseNetPremium(String baseNetPremium) {
        this.baseNetPremium = baseNetPremium;
    }

    public void setBaseServTax(String baseServTax) {
        this.baseServTax = baseServTax;
    }

    public void setBaseYearlyPremium(String baseYearlyPremium) {
        this.baseYearlyPremium = baseYearlyPremium;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setFeatureList(ArrayList<PlanFeature> featureList) {
        this.featureList = featureList;
    }

    public void setMaturityAmount(String maturityAmount) {
        this.maturityAmount = maturityAmount;
    }

    public void setQuotationNo(String quotationNo) {
        this.quotationNo = quotationNo;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public InsurancePlan() {
    }

    public String getAvgInsuTat() {
        return avgInsuTat;
    }

    public String getAvgInsuTatTooltip() {
        return avgInsuTatTooltip;
    }

    public String getBaseGrossPremium() {
        return baseGrossPremium;
    }

    public String getBaseNetPremium() {
        return baseNetPremium;
    }

    public String getBaseServTax() {
        return baseServTax;
    }

    public String getBaseYearlyPremium() {
        return baseYearlyPremium;
    }

    public String getCompId() {
        return compId;
    }

    public String getCoverAmount() {
        return coverAmount;
    }

    public String getCoverUpto() {
        return coverUpto;
    }

    public String getHasRider() {
        return hasRider;
    }

    public String getIsPos() {
        return isPos;
    }

    public String getIsMedical() {
        return isMedical;
    }

    public String getIsMedicalTooltip() {
        return isMedicalTooltip;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public ArrayList<PlanFeature> getFeatureList() {
        return featureList;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getMaturityAmount() {
        return maturityAmount;
    }

    public String getPlanBenefit() {
        return planBenefit;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanRider() {
        return planRider;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPolicyTerm() {
        return policyTerm;
    }

    public String getPremPayTerm() {
        return premPayTerm;
    }

    public String getQuotationNo() {
        return quotationNo;
    }
    /**
     * Walks optionList in order and returns the first rider whose getRiderId() equals optionId, or
     * null when nothing matches or the list is empty. A null optionId matches nothing; a rider
     * whose id is null throws NullPointerException at equals.
     */
    public RiderInfo findOption(String optionId) {
        for (RiderInfo opt : optionList) {
            if (opt.getRiderId().equals(optionId))
                return opt;
        }

        return null;
    }

    /**
     * Non-static inner class, so every feature holds a reference to its enclosing InsurancePlan,
     * and Java serialization of a feature also writes that plan. The allowed and feature flags
     * stay strings as served.
     */
    public class PlanFeature implements Serializable {
        @SerializedName("IsAllow")
        private String isAllowed;
        @SerializedName("IsFeature")
        private String isFeature;
        @SerializedName("PlanBenefit")
        private String planBenefit;

        public String getIsAllowed() {
            return isAllowed;
        }

        public String getIsFeature() {
            return isFeature;
        }

        public String getPlanBenefit() {
            return planBenefit;
        }
    }

    // The names the investment plan screen uses for the members above.
    public ArrayList<RiderInfo> riders = optionList;
    /**
     * Static initializers run in source order and the static block at the top runs before this
     * line, so this gets the built recommendComparator; declaring it above that block would leave
     * it null. Reassigning either field later does not update the other.
     */
    public static Comparator<InsurancePlan> PLAN_COMPARATOR = recommendComparator;
    // Set by the plan screen: the totals with riders, and the base premium and tax kept to be
    // restored when the rider popup opens again.
    private String totalPremium;
    /**
     * basePremium and baseServiceTax are separate from baseNetPremium and baseServTax, so changing
     * a live premium through setPremium or setServiceTax leaves the saved copy as it was until
     * setBasePremium or setBaseServiceTax runs again.
     */
    private String basePremium;
    private String baseServiceTax;
    private String netPremiumTotal;
    private String serviceTaxTotal;

    /**
     * This getter and those below return existing fields under other names, for example compId,
     * premPayTerm, isPos and hasRider, with no conversion.
     */
    public String getCompanyId() {
        return compId;
    }

    public String getPaymentTerm() {
        return premPayTerm;
    }

    public String getPosPlan() {
        return isPos;
    }

    public String getRiderFlag() {
        return hasRider;
    }

    public String getSuitabilityFlag() {
        return showSuitabilityPopup;
    }

    public String getGroupFlag() {
        return group;
    }

    public String getPlanCode() {
        return planId;
    }

    /**
     * Returns the PlanBenefit string as stored; it is not parsed here and has no link to
     * featureList.
     */
    public String getFeaturesJson() {
        return planBenefit;
    }

    /**
     * Returns the PlanRider string as stored; no code in this class fills optionList from it.
     */
    public String getRidersJson() {
        return planRider;
    }

    /**
     * Reads baseNetPremium, not baseGrossPremium; the gross figure comes from getGrossPremium.
     */
    public String getPremium() {
        return baseNetPremium;
    }

    public String getServiceTax() {
        return baseServTax;
    }

    public String getGrossPremium() {
        return baseGrossPremium;
    }

    public String getYearlyPremium() {
        return baseYearlyPremium;
    }

    public void setPremium(String value) {
        this.baseNetPremium = value;
    }

    public void setServiceTax(String value) {
        this.baseServTax = value;
    }

    public void setGrossPremium(String value) {
        this.baseGrossPremium = value;
    }

    public void setYearlyPremium(String value) {
        this.baseYearlyPremium = value;
    }

    public String getTotalPremium() {
        return totalPremium;
    }

    /**
     * Stored as given; no premium setter in this class recomputes it.
     */
    public void setTotalPremium(String totalPremium) {
        this.totalPremium = totalPremium;
    }

    public String getBasePremium() {
        return basePremium;
    }

    public void setBasePremium(String basePremium) {
        this.basePremium = basePremium;
    }

    public String getBaseServiceTax() {
        return baseServiceTax;
    }

    public void setBaseServiceTax(String baseServiceTax) {
        this.baseServiceTax = baseServiceTax;
    }

    public String getNetPremiumTotal() {
        return netPremiumTotal;
    }

    public void setNetPremiumTotal(String netPremiumTotal) {
        this.netPremiumTotal = netPremiumTotal;
    }

    public String getServiceTaxTotal() {
        return serviceTaxTotal;
    }

    public void setServiceTaxTotal(String serviceTaxTotal) {
        this.serviceTaxTotal = serviceTaxTotal;
    }

    public void setFeatures(ArrayList<PlanFeature> features) {
        this.featureList = features;
    }

    /**
     * Delegates to findOption, including its null result when no rider id matches.
     */
    public RiderInfo findRider(String riderId) {
        return findOption(riderId);
    }
}
