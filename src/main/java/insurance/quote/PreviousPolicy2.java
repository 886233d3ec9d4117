/*
 * Holds an insurance company, a policy name and an amount as strings mapped to Gson keys, plus a
 * second pair of accessors that reuse the name and amount fields under policy-number and
 * sum-assured names.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

public class PreviousPolicy2 {

    public String getInsuranceCompany() {
        return this.insuranceCompany;
    }

    public String getPolicyAmount() {
        return this.policyAmount;
    }

    public String getPreviousPolicyName() {
        return this.previousPolicyName;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public void setPolicyAmount(String policyAmount) {
        this.policyAmount = policyAmount;
    }

    public void setPreviousPolicyName(String string) {
        this.previousPolicyName = string;
    }

    @SerializedName("InsuranceCompany")
    private String insuranceCompany;

    /**
     * Unlike its neighbours, this key starts in lowercase; Gson matches it exactly, so it reads
     * only a property spelled policyAmount.
     */
    @SerializedName("policyAmount")
    private String policyAmount;

    @SerializedName("PreviousPolicyName")
    private String previousPolicyName;

    // The names the investment nominee screen uses for previousPolicyName and policyAmount.
    public String getPolicyNumber() {
        return this.previousPolicyName;
    }

    /**
     * Shares previousPolicyName with setPreviousPolicyName, so whichever runs last decides what
     * both getters return.
     */
    public void setPolicyNumber(String policyNumber) {
        this.previousPolicyName = policyNumber;
    }

    public String getSumAssured() {
        return this.policyAmount;
    }

    public void setSumAssured(String sumAssured) {
        this.policyAmount = sumAssured;
    }
}
