/*
 * Holds one earlier policy's insurer, amount and name as Gson reads them, each a String with a
 * plain getter and setter.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

public class PreviousPolicy {

   @SerializedName("InsuranceCompany")
   private String insuranceCompany;
   /**
    * The key is the lowercase policyAmount, unlike the others, and Gson matches keys
    * case-sensitively.
    */
   @SerializedName("policyAmount")
   private String policyAmount;
   @SerializedName("PreviousPolicyName")
   private String previousPolicyName;

   public String getInsuranceCompany() {
      return insuranceCompany;
   }

   public void setInsuranceCompany(String insuranceCompany) {
      this.insuranceCompany = insuranceCompany;
   }

   public String getPolicyAmount() {
      return policyAmount;
   }

   public void setPolicyAmount(String policyAmount) {
      this.policyAmount = policyAmount;
   }

   public String getPreviousPolicyName() {
      return previousPolicyName;
   }

   public void setPreviousPolicyName(String previousPolicyNames) {
      this.previousPolicyName = previousPolicyNames;
   }
}
