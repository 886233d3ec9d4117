/*
 * Holds one insurance quote that Gson fills from the annotated keys, plus two comparators that
 * order plans by total payable premium. All amounts are Strings, so the comparators parse them
 * during sorting. It also has two fields without a key annotation: a selection flag and a Bitmap.
 */
package insurance.quote;

import android.graphics.Bitmap;

import java.util.Comparator;

import com.google.gson.annotations.SerializedName;

public class InsurancePlan2 {

    @SerializedName(value = "SUMINSURED")
    private String sumInsured;
    @SerializedName(value = "DISCOUNT")
    private String discount;
    @SerializedName(value = "totPayPremi")
    private String totalPayPremium;
    @SerializedName(value = "servTax")
    private String servTax;
    @SerializedName(value = "Term")
    private String term;
    @SerializedName(value = "Premium")
    private String premium;
    @SerializedName(value = "PRODUCTID")
    private String productId;
    @SerializedName(value = "PLANNAME")
    private String planName;
    @SerializedName(value = "QUOTEID")
    private String quoteId;
    @SerializedName(value = "RedirectURL")
    private String redirectUrl;
    @SerializedName(value = "COMPANYLOGO")
    private String companyLogo;
    @SerializedName(value = "ISPOS")
    private String isPos;
    @SerializedName(value = "ORDERID")
    private String orderId;
    @SerializedName(value = "CompId")
    private String compId;

    /**
     * Compares numbers, not text: "999" sorts before "1200.5" here, whereas String order would put
     * "1200.5" first. A null or non-numeric totalPayPremium throws NullPointerException or
     * NumberFormatException in the middle of the sort.
     */
    public static Comparator<InsurancePlan2> PREMIUM_ASCENDING = new Comparator<InsurancePlan2>() {
        @Override
        public int compare(InsurancePlan2 lhs, InsurancePlan2 rhs) {
            return Double.compare(Double.parseDouble(lhs.getTotalPayPremium()), Double.parseDouble(rhs.getTotalPayPremium()));
        }
    };

    /**
     * Swaps the operands of Double.compare to reverse the order, so "1200.5" comes before "999";
     * the same parse failures apply.
     */
    public static Comparator<InsurancePlan2> PREMIUM_DESCENDING = new Comparator<InsurancePlan2>() {
        @Override
        public int compare(InsurancePlan2 lhs, InsurancePlan2 rhs) {
            double lhsPremium = Double.parseDouble(lhs.getTotalPayPremium());
            return Double.compare(Double.parseDouble(rhs.getTotalPayPremium()), lhsPremium);
        }
    };

    /**
     * Has no key annotation, so under Gson's default policy it maps to a key named isSelected; in
     * this class it changes only through setSelected.
     */
    private boolean isSelected;

    /**
     * No method in this class assigns logo.
     */
    private Bitmap logo;

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompId() {
        return compId;
    }

    public String getDiscount() {
        return discount;
    }

    public String getIsPos() {
        return isPos;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getProductId() {
        return productId;
    }

    public String getPremium() {
        return premium;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public String getServTax() {
        return servTax;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getTerm() {
        return term;
    }

    /**
     * Raw text of the totPayPremi key; both comparators depend on it parsing as a double.
     */
    public String getTotalPayPremium() {
        return totalPayPremium;
    }

    public Bitmap getLogo() {
        return logo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Only toggles the flag; selecting one plan does not clear the flag on any other plan.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
