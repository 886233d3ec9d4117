package insurance.quote;

/**
 * Holds one earlier policy as three strings. All three are null until their setters are called.
 */
public class PreviousPolicy2 {

    public String getInsuranceCompany() {
        return this.insuranceCompany;
    }

    /**
     * The amount is kept as a string, so no numeric parsing or range check happens here.
     */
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

    @x4.c_2("InsuranceCompany")
    private String insuranceCompany;

    /**
     * This key starts lowercase, unlike the other two keys in the class.
     */
    @x4.c_2("policyAmount")
    private String policyAmount;

    @x4.c_2("PreviousPolicyName")
    private String previousPolicyName;
}
