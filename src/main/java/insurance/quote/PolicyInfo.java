/*
 * Carries one existing policy record, with a plain getter and setter for each of its seven fields,
 * so it can be filled either by Gson from JSON or by hand.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one policy's fields as text, each filled from the key named in its SerializedName annotation.
 * Every value stays a String, so terms, premiums and sums assured arrive unparsed and may be null
 * when the key is absent.
 */
public class PolicyInfo {
    @SerializedName(value = "AcceptanceTerm")
    private String acceptanceTerm;
    /**
     * annualizedPremium and sumAssured are not summed or compared anywhere here; a caller doing so
     * must parse them and handle null.
     */
    @SerializedName(value = "AnnualizedPremium")
    private String annualizedPremium;
    @SerializedName(value = "InsuranceCompany")
    private String insuranceCompany;
    @SerializedName(value = "PolicyNo")
    private String policyNo;
    @SerializedName(value = "PolicyStatus")
    private String policyStatus;
    @SerializedName(value = "SumAssured")
    private String sumAssured;
    @SerializedName(value = "YearOfIssue")
    private String yearOfIssue;

    public String getAcceptanceTerm() {
        return acceptanceTerm;
    }

    public String getAnnualizedPremium() {
        return annualizedPremium;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public String getPolicyStatus() {
        return policyStatus;
    }

    public String getSumAssured() {
        return sumAssured;
    }

    public String getYearOfIssue() {
        return yearOfIssue;
    }

    /**
     * Setters store the argument as given, null included, with no checks or trimming, and replace
     * any value Gson parsed.
     */
    public void setAcceptanceTerm(String acceptanceTerm) {
        this.acceptanceTerm = acceptanceTerm;
    }

    public void setAnnualizedPremium(String annualizedPremium) {
        this.annualizedPremium = annualizedPremium;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public void setPolicyStatus(String policyStatus) {
        this.policyStatus = policyStatus;
    }

    public void setSumAssured(String sumAssured) {
        this.sumAssured = sumAssured;
    }

    public void setYearOfIssue(String yearOfIssue) {
        this.yearOfIssue = yearOfIssue;
    }
}
