/*
 * Holds the totalPremium String read from JSON; it has no setter.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

public class PremiumSummary {
   @SerializedName("totalPremium")
   private String totalPremium;

   public String getTotalPremium() {
      return this.totalPremium;
   }
}
