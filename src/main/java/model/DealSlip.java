/*
 * Holds one bill as Gson fills it from the server's JSON, each field bound to the upper-case key
 * in its SerializedName annotation. Fields have only getters, so a slip is read-only once parsed.
 * A key missing from the JSON leaves its field null, and the getter returns that null.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * One payout bill of the agent: who was paid, by which cheque, for which month, and the amounts
 * from gross to the bill amount. Amounts are kept as the text the server sends.
 */
public class DealSlip {

    @SerializedName("BILLID") private String billId;
    @SerializedName("COMPANYNAME") private String companyName;
    @SerializedName("PAYEE") private String payee;
    @SerializedName("CHQNO") private String chqNo;
    /**
     * The cheque date stays as the server's text, so sorting or comparing dates means parsing it
     * first.
     */
    @SerializedName("CHQDATE") private String chqDate;
    @SerializedName("PAYMONTH") private String payMonth;
    @SerializedName("POSCODE") private String posCode;
    @SerializedName("GROSSAMT") private String grossAmt;
    @SerializedName("RECOVERY") private String recovery;
    @SerializedName("ADDITION") private String addition;
    /**
     * TDS and its recovery are separate amounts. Both stay text, so any sum must parse them and
     * cope with null or empty values.
     */
    @SerializedName("TDS") private String tds;
    @SerializedName("TDSRECOVERY") private String tdsRecovery;
    @SerializedName("BILLAMOUNT") private String billAmount;

    public String getBillId() {
        return billId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPayee() {
        return payee;
    }

    public String getChqNo() {
        return chqNo;
    }

    public String getChqDate() {
        return chqDate;
    }

    public String getPayMonth() {
        return payMonth;
    }

    public String getPosCode() {
        return posCode;
    }

    public String getGrossAmt() {
        return grossAmt;
    }

    public String getRecovery() {
        return recovery;
    }

    public String getAddition() {
        return addition;
    }

    public String getTds() {
        return tds;
    }

    public String getTdsRecovery() {
        return tdsRecovery;
    }

    public String getBillAmount() {
        return billAmount;
    }
}
