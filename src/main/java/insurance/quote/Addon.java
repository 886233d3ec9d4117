/*
 * Holds one add-on cover row as Gson reads it from keys such as AddonsId, Addons, Amount and the
 * is* flags, plus a double price that no JSON key fills. A second set of accessors reads and
 * writes the same fields by delegation, so both naming schemes always share one state. The flag
 * values stay Strings as received and nothing here parses them; only isChecked is a real boolean.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

public class Addon {
   /**
    * Gson matches each key exactly and case-sensitively; a missing key leaves the field null, or
    * false for isChecked.
    */
   @SerializedName("isChecked")
   private boolean isChecked;
   @SerializedName("AddonsId")
   private String addonsId;
   @SerializedName("Addons")
   private String addons;
   @SerializedName("Amount")
   private String amount;
   @SerializedName("FilterName")
   private String filterName;
   @SerializedName("isBundle")
   private String isBundle;
   @SerializedName("isCompulsory")
   private String isCompulsory;
   @SerializedName("isDefault")
   private String isDefault;
   @SerializedName("isRegular")
   private String isRegular;
   private double price;

   public String getAddons() {
      return this.addons;
   }

   public String getAddonsId() {
      return this.addonsId;
   }

   public String getAmount() {
      return this.amount;
   }

   public double getPrice() {
      return this.price;
   }

   public String getFilterName() {
      return this.filterName;
   }

   public String getIsBundle() {
      return this.isBundle;
   }

   public boolean isChecked() {
      return this.isChecked;
   }

   public String getIsCompulsory() {
      return this.isCompulsory;
   }

   public String getIsDefault() {
      return this.isDefault;
   }

   public String getIsRegular() {
      return this.isRegular;
   }

   public void setAddons(String addons) {
      this.addons = addons;
   }

   public void setAddonsId(String addonsId) {
      this.addonsId = addonsId;
   }

   public void setPrice(double price) {
      this.price = price;
   }

   public void setFilterName(String filterName) {
      this.filterName = filterName;
   }

   public void setIsBundle(String isBundle) {
      this.isBundle = isBundle;
   }

   public void setIsChecked(boolean isChecked) {
      this.isChecked = isChecked;
   }

   public void setIsCompulsory(String isCompulsory) {
      this.isCompulsory = isCompulsory;
   }

   public void setIsDefault(String isDefault) {
      this.isDefault = isDefault;
   }

   public void setIsRegular(String isRegular) {
      this.isRegular = isRegular;
   }

   /**
    * Discards its argument and changes no field.
    */
   public void ignoreValue(String value) {
   }

   // The car plan screen's names for the same members.
   @SerializedName("Shortname")
   private String shortName;

   public String getShortName() {
      return this.shortName;
   }

   public void setShortName(String shortName) {
      this.shortName = shortName;
   }

   /**
    * Each alias below only forwards to the matching accessor above, so setId("7") makes
    * getAddonsId() return "7" as well.
    */
   public String getId() {
      return getAddonsId();
   }

   public void setId(String id) {
      setAddonsId(id);
   }

   public String getName() {
      return getAddons();
   }

   public void setName(String name) {
      setAddons(name);
   }

   public String getPremium() {
      return getAmount();
   }

   public boolean isSelected() {
      return isChecked();
   }

   /**
    * Writes isChecked, so isSelected() and isChecked() both report the new value at once.
    */
   public void setApplied(boolean applied) {
      setIsChecked(applied);
   }

   public double getDiscountedPremium() {
      return getPrice();
   }

   public void setDiscountedPremium(double discountedPremium) {
      setPrice(discountedPremium);
   }

   public String getCompulsoryFlag() {
      return getIsCompulsory();
   }

   public void setCompulsory(String compulsory) {
      setIsCompulsory(compulsory);
   }

   public String getDefaultFlag() {
      return getIsDefault();
   }

   public void setDefault(String isDefault) {
      setIsDefault(isDefault);
   }

   public String getRegularFlag() {
      return getIsRegular();
   }

   public void setRegular(String regular) {
      setIsRegular(regular);
   }

   public String getBundleFlag() {
      return getIsBundle();
   }

   public void setBundle(String bundle) {
      setIsBundle(bundle);
   }
}
