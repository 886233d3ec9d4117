/*
 * Holds one policy line of a bill as Gson fills it from JSON, each field bound to the key in its
 * SerializedName annotation. Every value, amounts included, is a read-only string with no setter.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * One policy of a payout bill, with the premiums and points it earned. The key names are the ones
 * the detail screen also totals (GROSSPREMIUM, NETPREMIUM, ODPRM, EPRM, NOOFPOINT, PAYADDAMT).
 */
public class DealSlipDetail {

    @SerializedName("COMPANYNAME") private String companyName;
    @SerializedName("GROUPNAME") private String groupName;
    @SerializedName("PROPOSERNAME") private String proposerName;
    @SerializedName("POLICYNO") private String policyNo;
    @SerializedName("ISSUEDATE") private String issueDate;
    /**
     * A total over a list must parse each string and handle null or empty values before adding.
     */
    @SerializedName("GROSSPREMIUM") private String grossPremium;
    @SerializedName("NETPREMIUM") private String netPremium;
    /**
     * Here ODPRM fills odPremium and EPRM fills netAdjPremium. The Java names differ from the
     * keys, so trace a server field by its key.
     */
    @SerializedName("ODPRM") private String odPremium;
    @SerializedName("EPRM") private String netAdjPremium;
    @SerializedName("NOOFPOINT") private String noOfPoint;
    @SerializedName("WEIGHTAGE") private String weightage;
    /**
     * In DealSlip, addition comes from ADDITION; here it comes from PAYADDAMT.
     */
    @SerializedName("PAYADDAMT") private String addition;

    public String getCompanyName() {
        return companyName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getProposerName() {
        return proposerName;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getGrossPremium() {
        return grossPremium;
    }

    public String getNetPremium() {
        return netPremium;
    }

    public String getOdPremium() {
        return odPremium;
    }

    public String getNetAdjPremium() {
        return netAdjPremium;
    }

    public String getNoOfPoint() {
        return noOfPoint;
    }

    public String getWeightage() {
        return weightage;
    }

    public String getAddition() {
        return addition;
    }
}
