/*
 * Holds one vehicle's quote data, mapped to JSON keys by Gson SerializedName annotations. It
 * covers model and variant, registration and RTO, previous and third-party policy, no-claim bonus,
 * claims, email and PUC details. Every field is a String, so years, dates, amounts and flags such
 * as IsNew keep the text the JSON gave, and no method here parses or checks them. Each field has a
 * getter, but fewer than half have setters, so most values come only from deserialization.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

public class VehicleDetails {
	/**
	 * Model, variant and manufacture ids are set only by Gson, from ModelID, VariantID and
	 * ManufactureID; no setter here writes them.
	 */
	@SerializedName("ModelID")
	private String modelId;

	@SerializedName("VariantID")
	private String variantId;

	@SerializedName("VariantType")
	private String variantType;

	@SerializedName("ModelName")
	private String modelName;

	@SerializedName("ManufactureID")
	private String manufactureId;

	@SerializedName("ManufactureName")
	private String manufactureName;

	/**
	 * The SerializedName key is lower case here, unlike most keys in this class. Keep the exact spelling when
	 * editing it.
	 */
	@SerializedName("policytype")
	private String policyType;

	@SerializedName("RegYear")
	private String regYear;

	@SerializedName("RegDate")
	private String regDate;

	/**
	 * RTOCode keeps an upper-case RTO while RtoLocation below does not; each key must match the
	 * JSON exactly.
	 */
	@SerializedName("RTOCode")
	private String rtoCode;

	@SerializedName("Fuel")
	private String fuel;

	/**
	 * ownership is another all-lower-case key, like policytype.
	 */
	@SerializedName("ownership")
	private String ownership;

	@SerializedName("IsClaimLastYear")
	private String isClaimLastYear;

	@SerializedName("InsurerName")
	private String insurerName;

	/**
	 * The field name drops the M_ prefix that the SerializedName key carries. Renaming the field leaves the
	 * key unchanged.
	 */
	@SerializedName("M_PrePolicyEnd")
	private String prePolicyEnd;

	/**
	 * The SerializedName key is spelled Bouns while the field is spelled Bonus. Keep the key as written.
	 */
	@SerializedName("PrevNoClaimBouns")
	private String prevNoClaimBonus;

	/**
	 * The SerializedName key is Vehiclenumber, with a lower-case n, so it differs in case from the field
	 * name.
	 */
	@SerializedName("Vehiclenumber")
	private String vehicleNumber;

	@SerializedName("IsNew")
	private String isNew;

	/**
	 * The two third-party date keys differ in case: TpPolicyStartDate against TPPolicyEndDate.
	 * Both are plain strings, with no check that the end follows the start.
	 */
	@SerializedName("TpPolicyStartDate")
	private String tpPolicyStartDate;

	@SerializedName("TPPolicyEndDate")
	private String tpPolicyEndDate;

	@SerializedName("StateName")
	private String stateName;

	/**
	 * ManuDate is the key for manufactureDate, so searching the JSON for the field name finds
	 * nothing.
	 */
	@SerializedName("ManuDate")
	private String manufactureDate;

	/**
	 * PrevInsComp and InsurerName are separate fields, and nothing here copies one into the other.
	 */
	@SerializedName("PrevInsComp")
	private String prevInsComp;

	@SerializedName("Email")
	private String email;

	/**
	 * The claim count and claim amount are strings, so a caller doing arithmetic must parse them
	 * and handle empty or null values.
	 */
	@SerializedName("ClaimsReported")
	private String claimsReported;

	@SerializedName("ClaimAmount")
	private String claimAmount;

	@SerializedName("RtoLocation")
	private String rtoLocation;

	@SerializedName("NCBID")
	private String ncbId;

	/**
	 * The field is named recordId, but its SerializedName key is the bare "ID".
	 */
	@SerializedName("ID")
	private String recordId;

	@SerializedName("PucExpDate")
	private String pucExpDate;

	/**
	 * HasPuc and PucExpDate are independent strings; nothing here requires a date when HasPuc is
	 * set.
	 */
	@SerializedName("HasPuc")
	private String hasPuc;

	public String getModelId() {
		return modelId;
	}

	public String getVariantId() {
		return variantId;
	}

	public String getModelName() {
		return modelName;
	}

	public String getManufactureId() {
		return manufactureId;
	}

	public String getManufactureName() {
		return manufactureName;
	}

	public String getPolicyType() {
		return policyType;
	}

	public String getRegYear() {
		return regYear;
	}

	public String getRegDate() {
		return regDate;
	}

	public String getRtoCode() {
		return rtoCode;
	}

	public String getFuel() {
		return fuel;
	}

	public String getOwnership() {
		return ownership;
	}

	public String getIsClaimLastYear() {
		return isClaimLastYear;
	}

	public String getInsurerName() {
		return insurerName;
	}

	public String getPrePolicyEnd() {
		return prePolicyEnd;
	}

	public String getPrevNoClaimBonus() {
		return prevNoClaimBonus;
	}

	public String getVehicleNumber() {
		return vehicleNumber;
	}

	public String getIsNew() {
		return isNew;
	}

	public String getTpPolicyStartDate() {
		return tpPolicyStartDate;
	}

	public String getTpPolicyEndDate() {
		return tpPolicyEndDate;
	}

	public String getStateName() {
		return stateName;
	}

	public String getManufactureDate() {
		return manufactureDate;
	}

	public String getPrevInsComp() {
		return prevInsComp;
	}

	public String getEmail() {
		return email;
	}

	public String getClaimsReported() {
		return claimsReported;
	}

	public String getClaimAmount() {
		return claimAmount;
	}

	public String getRtoLocation() {
		return rtoLocation;
	}

	public String getNcbId() {
		return ncbId;
	}

	public String getRecordId() {
		return recordId;
	}

	public String getVariantType() {
		return variantType;
	}

	public String getPucExpDate() {
		return pucExpDate;
	}

	public String getHasPuc() {
		return hasPuc;
	}

	public void setClaimsReported(String claimsReported) {
		this.claimsReported = claimsReported;
	}

	public void setClaimAmount(String claimAmount) {
		this.claimAmount = claimAmount;
	}

	public void setPrevInsComp(String prevInsComp) {
		this.prevInsComp = prevInsComp;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPolicyType(String policyType) {

	}

	public void setVariantType(String variantType) {

	}

	public void setOwnership(String ownership) {

	}

	public void setRegYear(String regYear) {
		this.regYear = regYear;
	}

	public void setTpPolicyEndDate(String tpPolicyEndDate) {
		this.tpPolicyEndDate = tpPolicyEndDate;
	}

	/**
	 * Writes the field serialized under the key ID, not under a key named recordId.
	 */
	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public void setFuel(String fuel) {

	}

	public void setTpPolicyStartDate(String tpPolicyStartDate) {
		this.tpPolicyStartDate = tpPolicyStartDate;
	}

	public void setStateName(String stateName) {

	}

	public void setNcbId(String ncbId) {
		this.ncbId = ncbId;
	}

}
