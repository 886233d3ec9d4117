/*
 * Represents one plan quote with its riders: Gson fills the annotated quote fields, while premium,
 * tenure and rider data are assigned through setters and the public rider lists. getActiveRiders
 * and getOptionalRiders rebuild their lists from the shared Riders list on each call, and
 * findRider searches that same list by add-on id. The two comparators parse the premium field, so
 * each plan must have numeric premium text set before a list of them is sorted.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Holds one plan's quote fields as strings keyed by SerializedName, plus rider lists and a selection
 * flag kept in memory only.
 */
public class PlanDetails2 {
    /**
     * Ascending by premium: both premium strings go through Double.parseDouble, so for premiums
     * 8500 and 12000 the 8500 plan comes first, unlike text order. premium is filled only by
     * setPremium in this class, so a plan whose premium was never set throws NullPointerException
     * and stops the sort.
     */
    public static Comparator<PlanDetails2> byPremiumAsc = new Comparator<PlanDetails2>() {
        @Override
        public int compare(PlanDetails2 planDetails2, PlanDetails2 t1) {
            double p = Double.parseDouble(planDetails2.getPremium());
            double pr = Double.parseDouble(t1.getPremium());
            return Double.compare(p, pr);
        }
    };
    /**
     * Descending by premium, done by swapping the arguments to Double.compare; it parses the same
     * way and fails on the same inputs.
     */
    public static Comparator<PlanDetails2> byPremiumDesc = new Comparator<PlanDetails2>() {
        @Override
        public int compare(PlanDetails2 planDetails2, PlanDetails2 t1) {
            double p = Double.parseDouble(planDetails2.getPremium());
            double pr = Double.parseDouble(t1.getPremium());
            return Double.compare(pr, p);
        }
    };
    /**
     * lumpsumPerDefault and the other Default fields can be read from JSON and later overwritten
     * through their setters, after which the parsed value is gone.
     */
    @SerializedName(value = "LumpsumPerDefault")
    private String lumpsumPerDefault;


    /**
     * coverAmt is read from the key CoveAmt, which must stay as written since Gson matches keys
     * exactly.
     */
    @SerializedName(value = "CoveAmt")
    private String coverAmt;
    @SerializedName(value = "AvgInsuTAT")
    private String avgInsuTat;
    /**
     * The four Base premium fields have setters as well as keys, so a value set in code replaces
     * the parsed one.
     */
    @SerializedName(value = "BaseGrossPremium")
    private String baseGrossPremium;
    @SerializedName(value = "Rider1IdPremium")
    private String rider1IdPremium;
    @SerializedName(value = "Rider2IdPremium")
    private String rider2IdPremium;
    @SerializedName(value = "Rider3IdPremium")
    private String rider3IdPremium;
    @SerializedName(value = "ISPOS")
    private String isPos;
    @SerializedName(value = "RiderTermShow")
    private String riderTermShow;


    @SerializedName(value = "BaseNetPremium")
    private String baseNetPremium;
    @SerializedName(value = "BaseServTax")
    private String baseServiceTax;
    @SerializedName(value = "BaseYearlPremium")
    private String baseYearlyPremium;
    @SerializedName(value = "ClaimSettle")
    private String claimSettle;
    @SerializedName(value = "CompId")
    private String companyId;
    @SerializedName(value = "LifeCover")
    private String lifeCover;
    @SerializedName(value = "CoverUpto")
    private String coverUpto;
    @SerializedName(value = "IsMedical")
    private String isMedical;
    @SerializedName(value = "MaturityAmount")
    private String maturityAmount;

    @SerializedName(value = "PlanName")
    private String planName;
    @SerializedName(value = "Planid")
    private String planId;
    @SerializedName(value = "PolicyTerm")
    private String policyTerm;
    @SerializedName(value = "QuotationNo")
    private String quotationNo;
    @SerializedName(value = "SumInsured")
    private String sumInsured;

    @SerializedName(value = "IPSPolicyTerm")
    private String ipsPolicyTerm;
    @SerializedName(value = "LogoURL")
    private String logoUrl;
    @SerializedName(value = "AvgInsuTATTooltip")
    private String avgInsuTatTooltip;
    /**
     * This annotation applies to isMedicalTooltip despite the blank line after it, since Java
     * attaches an annotation to the next declaration.
     */
    @SerializedName(value = "IsMedicalToolTip")

    private String isMedicalTooltip;
    @SerializedName(value = "PremPayTerm")
    private String premPayTerm;

    @SerializedName(value = "MonthlyIncomeShow")
    private String monthlyIncomeShow;
    @SerializedName(value = "IncomePeriodShow")
    private String incomePeriodShow;
    @SerializedName(value = "IncrMonthPerShow")
    private String incrMonthPerShow;
    @SerializedName(value = "LumpsumPerShow")
    private String lumpsumPerShow;
    @SerializedName(value = "HasRider")
    private String hasRider;
    @SerializedName(value = "MonthlyIncomeDefault")
    private String monthlyIncomeDefault;
    @SerializedName(value = "IncomePeriodDefault")
    private String incomePeriodDefault;
    @SerializedName(value = "IncrMonthPerDefault")
    private String incrMonthPerDefault;
    /**
     * The fields from here on have no SerializedName, so they stay null until a setter assigns them.
     */
    private String riderCode;
    private String riderName;
    private String premium;
    private String premiumMode;

    /**
     * tenure also serves as the plan's service tax: getTenure and getPlanServiceTax both return
     * it, so setTenure changes both.
     */
    private String tenure;
    /**
     * Public and also reachable through setSelected, so either path changes the same flag.
     */
    public boolean selected;
    /**
     * Gson skips transient fields, so Riders never comes from JSON and starts as an empty list on
     * each new plan. riders, declared further down, is initialized from it afterwards, so the two
     * names share one list only while Riders is not reassigned; add to it rather than replace it.
     */
    public transient ArrayList<Rider> Riders = new ArrayList<>();
    /**
     * activeRiders and optionalRiders are scratch lists owned by their getters, which clear and
     * refill them on every call, so anything added to them directly is lost at the next getter
     * call.
     */
    public ArrayList<Rider> activeRiders = new ArrayList<>();
    public ArrayList<Rider> optionalRiders = new ArrayList<>();
    public ArrayList<Rider> extraRiders = new ArrayList<>();

    public String getAvgInsuTat() {
        return avgInsuTat;
    }

    public String getMonthlyIncomeShow() {
        return monthlyIncomeShow;
    }

    public String getPlanName() {
        return planName;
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

    public ArrayList<Rider> getActiveRiders() {

        // Clearing first keeps repeated calls from adding the same rider twice, and the returned
        // list is the same object each time, so a list held from an earlier call changes too.
        activeRiders.clear();
        if (Riders.size() > 0) {
            for (int i = 0; i < Riders.size(); i++) {
                if (Riders.get(i).getLabel() != null) {
                    // Keeps a rider only when getLabel equals True ignoring case: three riders
                    // labelled "true", null and "False" give a one-element list, and the null
                    // check guards the equalsIgnoreCase call.
                    if (Riders.get(i).getLabel().equalsIgnoreCase("True")) {
                        activeRiders.add(Riders.get(i));
                    }
                }

            }
        }
        return activeRiders;
    }

    public String getRider1IdPremium() {
        return rider1IdPremium;
    }

    public String getRider2IdPremium() {
        return rider2IdPremium;
    }

    public String getRider3IdPremium() {
        return rider3IdPremium;
    }

    /**
     * Scans Riders in order and returns the first rider whose getAddonsId equals addOnId, or null
     * when none matches; equals is called on the rider's id, so a rider with a null id ahead of
     * the match throws NullPointerException, and a null addOnId matches nothing.
     */
    public Rider findRider(String addOnId) {
        for (Rider r : Riders) {
            if (r.getAddonsId().equals(addOnId)) {
                return r;
            }
        }
        return null;
    }

    public String getRiderTermShow() {
        return riderTermShow;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public String getRiderCode() {
        return riderCode;
    }

    public String getRiderName() {
        return riderName;
    }

    public String getPremium() {
        return premium;
    }

    public String getPremiumMode() {
        return premiumMode;
    }

    public String getTenure() {
        return tenure;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBaseGrossPremium(String baseGrossPremium) {
        this.baseGrossPremium = baseGrossPremium;
    }

    public void setBaseNetPremium(String baseNetPremium) {
        this.baseNetPremium = baseNetPremium;
    }

    public void setBaseServiceTax(String baseServiceTax) {
        this.baseServiceTax = baseServiceTax;
    }

    public void setBaseYearlyPremium(String baseYearlyPremium) {
        this.baseYearlyPremium = baseYearlyPremium;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setIncomePeriodDefault(String incomePeriodDefault) {
        this.incomePeriodDefault = incomePeriodDefault;
    }

    public void setIncrMonthPerDefault(String incrMonthPerDefault) {
        this.incrMonthPerDefault = incrMonthPerDefault;
    }

    public String getLumpsumPerDefault() {
        return lumpsumPerDefault;
    }

    public void setLumpsumPerDefault(String lumpsumPerDefault) {
        this.lumpsumPerDefault = lumpsumPerDefault;
    }

    public String getAvgInsuTatTooltip() {
        return avgInsuTatTooltip;
    }

    public void setMonthlyIncomeDefault(String monthlyIncomeDefault) {
        this.monthlyIncomeDefault = monthlyIncomeDefault;
    }

    public String getBaseGrossPremium() {
        return baseGrossPremium;
    }

    public void setQuotationNo(String quotationNo) {
        this.quotationNo = quotationNo;
    }

    public String getBaseNetPremium() {
        return baseNetPremium;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    public String getBaseServiceTax() {
        return baseServiceTax;
    }

    public void setRiderCode(String riderCode) {
        this.riderCode = riderCode;
    }

    public String getBaseYearlyPremium() {
        return baseYearlyPremium;
    }

    public void setRiderName(String riderName) {
        this.riderName = riderName;
    }

    public String getClaimSettle() {
        return claimSettle;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setPremiumMode(String premiumMode) {
        this.premiumMode = premiumMode;
    }

    public String getCoverAmt() {
        return coverAmt;
    }

    public void setTenure(String tenure) {
        this.tenure = tenure;
    }

    public String getCoverUpto() {
        return coverUpto;
    }

    public ArrayList<Rider> getOptionalRiders() {
        // Cleared first for the same reason as activeRiders, so the returned list reflects Riders
        // as it stands at this call.
        optionalRiders.clear();
        if (Riders.size() > 0) {
            for (int i = 0; i < Riders.size(); i++) {
                if (Riders.get(i).getCode() != null) {
                    // Same filter as getActiveRiders but on getCode: a rider counts here when its
                    // code text equals True in any case, and riders with a null code are skipped.
                    if (Riders.get(i).getCode().equalsIgnoreCase("True")) {
                        optionalRiders.add(Riders.get(i));
                    }
                }

            }
        }
        return optionalRiders;
    }

    public String getHasRider() {
        return hasRider;
    }

    public String getIpsPolicyTerm() {
        return ipsPolicyTerm;
    }

    public String getIsPos() {
        return isPos;
    }

    public String getIncomePeriodDefault() {
        return incomePeriodDefault;
    }

    public String getIncomePeriodShow() {
        return incomePeriodShow;
    }

    public String getIncrMonthPerDefault() {
        return incrMonthPerDefault;
    }

    public String getIncrMonthPerShow() {
        return incrMonthPerShow;
    }

    public String getIsMedical() {
        return isMedical;
    }

    public String getIsMedicalTooltip() {
        return isMedicalTooltip;
    }

    public String getLifeCover() {
        return lifeCover;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getLumpsumPerShow() {
        return lumpsumPerShow;
    }

    public String getMaturityAmount() {
        return maturityAmount;
    }

    public String getMonthlyIncomeDefault() {
        return monthlyIncomeDefault;
    }

    /**
     * The rider list under the name the term plan screen uses: the same list object as Riders.
     * Both are transient, so a parsed plan keeps the one list both names share.
     */
    public transient ArrayList<Rider> riders = Riders;

    /**
     * The service tax of the plan with its chosen riders, which the rider totals keep in tenure.
     */
    public String getPlanServiceTax() {
        // Reads the same field as getTenure; there is no separate service tax field behind this
        // getter.
        return tenure;
    }
}
