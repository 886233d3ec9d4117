/*
 * Carries one coverage quote's applicant, cover and payment fields as Gson-named text, plus a
 * selected flag the caller can toggle. Every value except selected is a String, so ids, amounts,
 * the birth date and the smoker flag have to be parsed by whoever reads them. No setter exists
 * except setSelected, so the other values change only when Gson fills the fields. Because the
 * class implements Serializable, an instance can go through Java serialization with selected
 * included.
 */
package insurance.quote;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public class CoverageDetails implements Serializable {

    /**
     * Gson matches keys exactly as written, case included, so CoverUpToID and CoverageAmountID
     * must keep their capital ID to match the incoming data.
     */
    private @SerializedName("CoverUpToID") String coverUpToId;
    @SerializedName("CoverageAmount") private String coverageAmount;
    /**
     * IsSmoke is kept as text rather than a boolean, so a reader must compare strings, and a
     * missing key leaves it null.
     */
    private @SerializedName("IsSmoke") String smoke;
    private @SerializedName("Mobile") String mobile;
    private @SerializedName("Pincode") String pincode;
    private @SerializedName("BirthDate") String birthDate;
    private @SerializedName("InsurerName") String insurerName;
    private @SerializedName("CoverageAmountID") String coverageAmountId;
    private @SerializedName("PaymentModeID") String paymentModeId;
    private @SerializedName("PaymentTypeID") String paymentTypeId;
    private @SerializedName("PayoutOptionID") String payoutOptionId;
    private @SerializedName("PaymentTerm") String paymentTerm;
    private @SerializedName("PayOtherTerm") String payOtherTerm;
    /**
     * The range text is stored apart from CoverageAmount and CoverageAmountID, and nothing here
     * keeps the three in step.
     */
    private @SerializedName("CoverageAmountRange") String coverageAmountRange;
    /**
     * This is the only field without a SerializedName, so it is never filled from the keyed data and is
     * changed only through setSelected. It starts as false.
     */
    private boolean selected;

    public String getBirthDate() {
        return birthDate;
    }

    public String getCoverUpToId() {
        return coverUpToId;
    }

    public String getCoverageAmountId() {
        return coverageAmountId;
    }

    public String getCoverageAmountRange() {
        return coverageAmountRange;
    }

    public String getInsurerName() {
        return insurerName;
    }

    public String getSmoke() {
        return smoke;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPayOtherTerm() {
        return payOtherTerm;
    }

    public String getPaymentModeId() {
        return paymentModeId;
    }

    public String getPaymentTerm() {
        return paymentTerm;
    }

    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    public String getPayoutOptionId() {
        return payoutOptionId;
    }

    public String getPincode() {
        return pincode;
    }

    public String getCoverageAmount() {
        return coverageAmount;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Overwrites the flag and has no other effect; isSelected returns whatever was last stored.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
