/*
 * Holds the proposer's details as Gson maps them from keys such as CITY, DOB, Pincode and
 * SUMINSURE, plus two string lists, options and choices. It implements Serializable, and every
 * field is a String or an ArrayList of String, both of which Java serialization handles.
 * getSelMemberId is another name for the options list.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

public class ProposerDetails implements Serializable {
   @SerializedName("CITY")
   private String city;
   @SerializedName("DOB")
   private String dob;
   @SerializedName("IsProposerSameAsInsured")
   private String isProposerSameAsInsured;
   @SerializedName("Pincode")
   private String pincode;
   @SerializedName("PincodeId")
   private String pincodeId;
   @SerializedName("SUMINSURE")
   private String sumInsured;
   @SerializedName("Salutation")
   private String salutation;
   @SerializedName("SelfID")
   private String selfId;
   /**
    * Gson fills annualIncome only from the key exactly as spelled here.
    */
   @SerializedName("AnnulIncome")
   private String annualIncome;
   /**
    * Both lists are null until setOptions or setChoices runs or Gson fills them under their field
    * names.
    */
   private ArrayList<String> options;
   private ArrayList<String> choices;

   public String getAnnualIncome() {
      return this.annualIncome;
   }

   public String getCity() {
      return this.city;
   }

   public void setCity(String city) {
      this.city = city;
   }

   public String getDob() {
      return this.dob;
   }

   public String getIsProposerSameAsInsured() {
      return this.isProposerSameAsInsured;
   }

   public String getPincode() {
      return this.pincode;
   }

   public String getPincodeId() {
      return this.pincodeId;
   }

   public String getSumInsured() {
      return this.sumInsured;
   }

   public String getSalutation() {
      return this.salutation;
   }

   public ArrayList<String> getChoices() {
      return this.choices;
   }

   public ArrayList<String> getOptions() {
      return this.options;
   }

   /**
    * The personal-accident form's name for the selected members' relation ids (options).
    */
   public ArrayList<String> getSelMemberId() {
      // Returns the same list object as getOptions, so a change made through one shows through the
      // other.
      return this.options;
   }

   public String getSelfId() {
      return this.selfId;
   }

   /**
    * Each ignore method accepts a value and changes no field.
    */
   public void ignoreText(String text) {
   }

   public void ignoreIndex(int index) {
   }

   public void ignoreCount(int count) {
   }

   public void ignoreLevel(int level) {
   }

   public void ignoreItems(ArrayList<String> items) {
   }

   public void setChoices(ArrayList<String> choices) {
      this.choices = choices;
   }

   public void ignoreList(ArrayList<String> list) {
   }

   /**
    * Stores the caller's list itself, not a copy, so later changes to that list show here.
    */
   public void setOptions(ArrayList<String> options) {
      this.options = options;
   }
}
