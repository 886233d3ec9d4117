package insurance.quote;

import x4.c_2;

/**
 * Holds vehicle and prior-policy details. Years, dates, amounts and flags are all kept as strings,
 * so nothing here checks their ranges or formats.
 */
public class VehicleDetails {
	@c_2("ModelID")
	private String modelId;

	@c_2("VariantID")
	private String variantId;

	@c_2("VariantType")
	private String variantType;

	@c_2("ModelName")
	private String modelName;

	@c_2("ManufactureID")
	private String manufactureId;

	@c_2("ManufactureName")
	private String manufactureName;

	/**
	 * The c_2 key is lower case here, unlike most keys in this class. Keep the exact spelling when
	 * editing it.
	 */
	@c_2("policytype")
	private String policyType;

	@c_2("RegYear")
	private String regYear;

	@c_2("RegDate")
	private String regDate;

	@c_2("RTOCode")
	private String rtoCode;

	@c_2("Fuel")
	private String fuel;

	@c_2("ownership")
	private String ownership;

	@c_2("IsClaimLastYear")
	private String isClaimLastYear;

	@c_2("InsurerName")
	private String insurerName;

	/**
	 * The field name drops the M_ prefix that the c_2 key carries. Renaming the field leaves the
	 * key unchanged.
	 */
	@c_2("M_PrePolicyEnd")
	private String prePolicyEnd;

	/**
	 * The c_2 key is spelled Bouns while the field is spelled Bonus. Keep the key as written.
	 */
	@c_2("PrevNoClaimBouns")
	private String prevNoClaimBonus;

	/**
	 * The c_2 key is Vehiclenumber, with a lower-case n, so it differs in case from the field
	 * name.
	 */
	@c_2("Vehiclenumber")
	private String vehicleNumber;

	@c_2("IsNew")
	private String isNew;

	@c_2("TpPolicyStartDate")
	private String tpPolicyStartDate;

	@c_2("TPPolicyEndDate")
	private String tpPolicyEndDate;

	@c_2("StateName")
	private String stateName;

	@c_2("ManuDate")
	private String manufactureDate;

	@c_2("PrevInsComp")
	private String prevInsComp;

	@c_2("Email")
	private String email;

	@c_2("ClaimsReported")
	private String claimsReported;

	@c_2("ClaimAmount")
	private String claimAmount;

	@c_2("RtoLocation")
	private String rtoLocation;

	@c_2("NCBID")
	private String ncbId;

	/**
	 * The field is named recordId, but its c_2 key is the bare "ID".
	 */
	@c_2("ID")
	private String recordId;

	@c_2("PucExpDate")
	private String pucExpDate;

	@c_2("HasPuc")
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
