/*
 * Represents one health plan quote parsed from JSON and provides two comparators that order quotes
 * by their total payable premium. Gson fills the annotated fields; the selected flag and remark
 * change through setters, and the other fields have getters only. The comparators parse the
 * premium text on every comparison, so each quote in a list being sorted needs a numeric
 * totPayPremi value.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

/**
 * Holds one health plan quote as strings keyed by SerializedName. The selected flag and remark have no
 * key and live only in memory.
 */
public class HealthPlan {
    /**
     * Ascending order: parses both totalPayPremium strings with Double.parseDouble and compares
     * the numbers, so 999 sorts before 1200.50 even though as text "1200.50" comes first. A null
     * premium throws NullPointerException and non-numeric text throws NumberFormatException,
     * either of which aborts the whole sort.
     */
    public static Comparator<HealthPlan> byPayPremiumAsc = new Comparator<HealthPlan>() {
        @Override
        public int compare(HealthPlan healthPlan, HealthPlan t1) {
            double p = Double.parseDouble(healthPlan.getTotalPayPremium());
            double pr = Double.parseDouble(t1.getTotalPayPremium());
            return Double.compare(p, pr);
        }
    };
    /**
     * Descending order, made by swapping the arguments to Double.compare: with premiums 999 and
     * 1200.50, the 1200.50 quote comes first. It parses and fails exactly as the ascending
     * comparator does.
     */
    public static Comparator<HealthPlan> byPayPremiumDesc = new Comparator<HealthPlan>() {
        @Override
        public int compare(HealthPlan healthPlan, HealthPlan t1) {
            double p = Double.parseDouble(healthPlan.getTotalPayPremium());
            double pr = Double.parseDouble(t1.getTotalPayPremium());
            return Double.compare(pr, p);
        }
    };
    @SerializedName(value = "RedirectURL")
    private String redirectUrl;
    @SerializedName(value = "ISPOS")
    private String isPos;
    /**
     * Starts false on a new object; isSelected and setSelected are the only code here that read or
     * write it.
     */
    private boolean selected;
    @SerializedName(value = "COMPANYLOGO")
    private String companyLogo;
    @SerializedName(value = "CoPayment")
    private String coPayment;
    @SerializedName(value = "CompId")
    private String companyId;
    @SerializedName(value = "CriticalIllness")
    private String criticalIllness;
    @SerializedName(value = "DISCOUNT")
    private String discount;
    @SerializedName(value = "MaternityCover")
    private String maternityCover;
    @SerializedName(value = "PLANNAME")
    private String planName;
    @SerializedName(value = "PRODUCTID")
    private String productId;
    @SerializedName(value = "PreExists")
    private String preExists;
    @SerializedName(value = "Premium")
    private String premium;
    @SerializedName(value = "QUOTEID")
    private String quoteId;
    @SerializedName(value = "RestoreBenefits")
    private String restoreBenefits;
    @SerializedName(value = "RoomRent")
    private String roomRent;
    @SerializedName(value = "SUMINSURED")
    private String sumInsured;
    /**
     * The key servTax starts with a lowercase letter, and Gson matches it exactly, so the JSON
     * must use that form for serviceTax to be filled.
     */
    @SerializedName(value = "servTax")
    private String serviceTax;
    @SerializedName(value = "totHospitalList")
    private String totalHospitalList;
    /**
     * totalPayPremium is the value both comparators sort by, so it must hold numeric text such as
     * 1200.50 for any list that is sorted.
     */
    @SerializedName(value = "totPayPremi")
    private String totalPayPremium;
    @SerializedName(value = "HPincode")
    private String hpPincode;

    @SerializedName(value = "DeductibleConvertingtoZero")
    private String deductibleConvertingToZero;
    @SerializedName(value = "DayCareTreatments")
    private String dayCareTreatments;
    @SerializedName(value = "DEDUCTIBLEAMT")
    private String deductibleAmount;
    @SerializedName(value = "HealthCheckup")
    private String healthCheckup;
    @SerializedName(value = "MemberRelationSI")
    private String memberRelationSumInsured;
    /**
     * isIndividual is text, not a boolean, so a caller decides which values count as true.
     */
    @SerializedName(value = "isIndividual")
    private String isIndividual;

    public String getHpPincode() {
        return hpPincode;
    }

    /**
     * remark starts as empty text rather than null, so a plan whose setRemark was never called
     * still returns a non-null remark.
     */
    String remark = "";

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCoPayment() {
        return coPayment;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCriticalIllness() {
        return criticalIllness;
    }

    public String getDeductibleAmount() {
        return deductibleAmount;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDayCareTreatments() {
        return dayCareTreatments;
    }

    public String getDeductibleConvertingToZero() {
        return deductibleConvertingToZero;
    }

    public String getHealthCheckup() {
        return healthCheckup;
    }

    public String getIsIndividual() {
        return isIndividual;
    }

    public String getIsPos() {
        return isPos;
    }

    public String getMaternityCover() {
        return maternityCover;
    }

    public String getMemberRelationSumInsured() {
        return memberRelationSumInsured;
    }

    public String getPlanName() {
        return planName;
    }

    public String getProductId() {
        return productId;
    }

    public String getPreExists() {
        return preExists;
    }

    public String getPremium() {
        return premium;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public String getRestoreBenefits() {
        return restoreBenefits;
    }

    public String getRoomRent() {
        return roomRent;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public String getServiceTax() {
        return serviceTax;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getTotalHospitalList() {
        return totalHospitalList;
    }

    public String getTotalPayPremium() {
        return totalPayPremium;
    }

    /** The sum insured's id, matched against the filter's selected sum insured. */
    @SerializedName(value = "SUMID")
    private String sumInsuredId;

    public String getSumInsuredId() {
        return sumInsuredId;
    }
}
