/*
 * Holds one policy option's total premium, term and saving as Strings from JSON, plus an int index
 * the caller assigns; getPosition, setPosition, getPremium and getTerm are other names for the
 * same fields.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

public class PolicySummary {
   @SerializedName("PTotalPremium")
   private String pTotalPremium;
   @SerializedName("PolicyTerm")
   private String policyTerm;
   @SerializedName("Saving")
   private String saving;
   private int index;

   public int getIndex() {
      return this.index;
   }

   public String getPTotalPremium() {
      return this.pTotalPremium;
   }

   public String getPolicyTerm() {
      return this.policyTerm;
   }

   public String getSaving() {
      return this.saving;
   }

   public void setIndex(int index) {
      this.index = index;
   }

   // Names the health proposer step uses for the fields above.
   public int getPosition() { return index; }
   public void setPosition(int position) { this.index = position; }
   public String getPremium() { return pTotalPremium; }
   public String getTerm() { return policyTerm; }
}
