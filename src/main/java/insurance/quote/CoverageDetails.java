package insurance.quote;

import java.io.Serializable;
import annotation.FieldKey;

/**
 * Holds cover and payment choices. It is Serializable, so adding a field that is not serializable
 * would break serialization.
 */
public class CoverageDetails implements Serializable {

    private @FieldKey("CoverUpToID") String coverUpToId;
    @FieldKey("CoverageAmount") private String coverageAmount;
    private @FieldKey("IsSmoke") String smoke;
    private @FieldKey("Mobile") String mobile;
    private @FieldKey("Pincode") String pincode;
    private @FieldKey("BirthDate") String birthDate;
    private @FieldKey("InsurerName") String insurerName;
    private @FieldKey("CoverageAmountID") String coverageAmountId;
    private @FieldKey("PaymentModeID") String paymentModeId;
    private @FieldKey("PaymentTypeID") String paymentTypeId;
    private @FieldKey("PayoutOptionID") String payoutOptionId;
    private @FieldKey("PaymentTerm") String paymentTerm;
    private @FieldKey("PayOtherTerm") String payOtherTerm;
    private @FieldKey("CoverageAmountRange") String coverageAmountRange;
    /**
     * This is the only field without a FieldKey, so it is never filled from the keyed data and is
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

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
