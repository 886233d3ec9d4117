/*
 * Holds one rider offered with a plan, with its sum insured, terms, premium figures and flags as
 * Gson reads them, all kept as Strings. Four fields, code, label, remarks and enabled, carry no
 * @SerializedName and are set by the caller through setters. Nothing here computes or checks the
 * premiums or the sum insured; each value is stored and returned as given.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

public class Rider {
   private String code;
   private String label;
   @SerializedName("SumInsured")
   private String sumInsured;
   @SerializedName("RiderTerm")
   private String riderTerm;
   @SerializedName("RiderPPTerm")
   private String riderPpTerm;
   /**
    * IsRiderTermShow, IsAvailable, IsCompulsory, IsEditable and IsIncluded are flag Strings stored
    * as received; nothing here turns them into booleans.
    */
   @SerializedName("IsRiderTermShow")
   private String isRiderTermShown;
   @SerializedName("AddonsId")
   private String addonsId;
   @SerializedName("AddonsName")
   private String addonsName;
   @SerializedName("Description")
   private String description;
   /**
    * Gross, net, service tax and yearly premium are separate Strings; setNetPremium and
    * setServiceTax leave grossPremium unchanged, so each must be set on its own.
    */
   @SerializedName("GrossPremium")
   private String grossPremium;
   @SerializedName("IsAvailable")
   private String isAvailable;
   /**
    * The bounds are only stored; setSumInsured does not compare against them, so a value outside
    * them is accepted as is.
    */
   @SerializedName("MaxRiderSumInsured")
   private String maxRiderSumInsured;
   @SerializedName("MinRiderSumInsured")
   private String minRiderSumInsured;
   @SerializedName("IsCompulsory")
   private String isCompulsory;
   @SerializedName("NetPremium")
   private String netPremium;
   @SerializedName("ServiceTax")
   private String serviceTax;
   @SerializedName("YearlyPremium")
   private String yearlyPremium;
   @SerializedName("IsEditable")
   private String isEditable;
   @SerializedName("IsIncluded")
   private String isIncluded;
   private String remarks;
   /**
    * A primitive boolean, so it is false until setEnabled(true), whatever the JSON flags above
    * say.
    */
   private boolean enabled;

   public void setNetPremium(String netPremium) {
      this.netPremium = netPremium;
   }

   public void setEnabled(boolean value) {
      this.enabled = value;
   }

   public void setRiderPpTerm(String riderPpTerm) {
      this.riderPpTerm = riderPpTerm;
   }

   public void setRiderTerm(String riderTerm) {
      this.riderTerm = riderTerm;
   }

   public void setServiceTax(String serviceTax) {
      this.serviceTax = serviceTax;
   }

   public void setSumInsured(String sumInsured) {
      this.sumInsured = sumInsured;
   }

   public void setRemarks(String remarks) {
      this.remarks = remarks;
   }

   public String getAddonsId() {
      return this.addonsId;
   }

   public String getAddonsName() {
      return this.addonsName;
   }

   public String getDescription() {
      return this.description;
   }

   public String getGrossPremium() {
      return this.grossPremium;
   }

   public String getIsAvailable() {
      return this.isAvailable;
   }

   public String getIsCompulsory() {
      return this.isCompulsory;
   }

   public String getCode() {
      return this.code;
   }

   public String getIsEditable() {
      return this.isEditable;
   }

   public String getIsIncluded() {
      return this.isIncluded;
   }

   public String getLabel() {
      return this.label;
   }

   public String getIsRiderTermShown() {
      return this.isRiderTermShown;
   }

   public String getMaxRiderSumInsured() {
      return this.maxRiderSumInsured;
   }

   public String getMinRiderSumInsured() {
      return this.minRiderSumInsured;
   }

   public String getNetPremium() {
      return this.netPremium;
   }

   public String getRiderPpTerm() {
      return this.riderPpTerm;
   }

   public String getRiderTerm() {
      return this.riderTerm;
   }

   public String getServiceTax() {
      return this.serviceTax;
   }

   public String getSumInsured() {
      return this.sumInsured;
   }

   public String getRemarks() {
      return this.remarks;
   }

   /**
    * No setter is defined; the value comes from JSON.
    */
   public String getYearlyPremium() {
      return this.yearlyPremium;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setGrossPremium(String grossPremium) {
      this.grossPremium = grossPremium;
   }

   public void setCode(String code) {
      this.code = code;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public void setMaxRiderSumInsured(String maxRiderSumInsured) {
      this.maxRiderSumInsured = maxRiderSumInsured;
   }

   public void setMinRiderSumInsured(String minRiderSumInsured) {
      this.minRiderSumInsured = minRiderSumInsured;
   }
}
