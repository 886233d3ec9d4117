package insurance.quote;

import annotation.FieldKey;

/**
 * Holds one policy's fields as text, each filled from the key named in its FieldKey annotation.
 * Every value stays a String, so terms, premiums and sums assured arrive unparsed and may be null
 * when the key is absent.
 */
public class PolicyInfo {
    /**
     * The key strings must match the source exactly, including case; renaming the Java field does
     * not change which key fills it.
     */
    @FieldKey(value = "AcceptanceTerm")
    private String acceptanceTerm;
    @FieldKey(value = "AnnualizedPremium")
    private String annualizedPremium;
    @FieldKey(value = "InsuranceCompany")
    private String insuranceCompany;
    @FieldKey(value = "PolicyNo")
    private String policyNo;
    @FieldKey(value = "PolicyStatus")
    private String policyStatus;
    @FieldKey(value = "SumAssured")
    private String sumAssured;
    @FieldKey(value = "YearOfIssue")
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
