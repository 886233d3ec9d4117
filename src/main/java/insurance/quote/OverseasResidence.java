/*
 * Holds the show flags for the overseas residence fields of a form, such as country of
 * nationality, passport number and travel dates, each a String that Gson reads from a key ending
 * in IsShow. Values are kept as received and only read back through getters; no setter is defined,
 * so they come from JSON.
 */
package insurance.quote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverseasResidence {
   @SerializedName("PermanentResCountryIsShow")
   @Expose
   private String permanentResCountryShown;
   @SerializedName("NRIAddressAbroadIsShow")
   @Expose
   private String nriAddressAbroadShown;
   @SerializedName("NRIResidentDetailIsShow")
   @Expose
   private String nriResidentDetailShown;
   @SerializedName("DateabroadtoIsShow")
   @Expose
   private String dateAbroadToShown;
   @SerializedName("DateabroadfromIsShow")
   @Expose
   private String dateAbroadFromShown;
   @SerializedName("DateLeavIndIsShow")
   @Expose
   private String dateLeaveIndShown;
   @SerializedName("DateArivIndIsShow")
   @Expose
   private String dateArriveIndShown;
   @SerializedName("SayAbroadIsShow")
   @Expose
   private String sayAbroadShown;
   @SerializedName("CountryofnationalityIsShow")
   @Expose
   private String countryOfNationalityShown;
   @SerializedName("PassportnoIsShow")
   @Expose
   private String passportNoShown;
   @SerializedName("CountryofresidenceIsShow")
   @Expose
   private String countryOfResidenceShown;
   @SerializedName("NRIDatePermResidentIsShow")
   @Expose
   private String nriDatePermResidentShown;
   @SerializedName("IsTraveled12MonthsIsShow")
   @Expose
   private String isTraveled12MonthsShown;

   /**
    * Each getter returns the raw String, which is null when its key was absent from the JSON.
    */
   public String getCountryOfNationalityShown() {
      return this.countryOfNationalityShown;
   }

   public String getCountryOfResidenceShown() {
      return this.countryOfResidenceShown;
   }

   public String getDateArriveIndShown() {
      return this.dateArriveIndShown;
   }

   public String getDateLeaveIndShown() {
      return this.dateLeaveIndShown;
   }

   public String getDateAbroadFromShown() {
      return this.dateAbroadFromShown;
   }

   public String getDateAbroadToShown() {
      return this.dateAbroadToShown;
   }

   public String getIsTraveled12MonthsShown() {
      return this.isTraveled12MonthsShown;
   }

   public String getNriAddressAbroadShown() {
      return this.nriAddressAbroadShown;
   }

   public String getNriDatePermResidentShown() {
      return this.nriDatePermResidentShown;
   }

   public String getNriResidentDetailShown() {
      return this.nriResidentDetailShown;
   }

   public String getPassportNoShown() {
      return this.passportNoShown;
   }

   public String getPermanentResCountryShown() {
      return this.permanentResCountryShown;
   }

   public String getSayAbroadShown() {
      return this.sayAbroadShown;
   }
}
