/*
 * Holds one vehicle's make, model, variant and fuel, its registration and RTO fields, owner
 * contact, cover choices and previous-policy and claim history, all as strings that Gson maps to
 * the annotated JSON keys. Most fields have only getters and are filled from JSON alone. Setters
 * cover email, CngKit, the accessory and passenger fields, LLDE, previous insurer and bonus,
 * claims, NCB, GNM_ID, registration year and date, manufacture date and the TP policy dates. Some
 * field declarations sit among the methods, which changes nothing for Java or Gson.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so every field starts null until JSON or a setter fills it.
 */
public class VehicleInfo {
	
	@SerializedName ("ManufactureId")
	private String manufactureId;
	
	@SerializedName ("Manufacture")
	private String manufacture;
	
	@SerializedName ("ModelId")
	private String modelId;
	
	@SerializedName ("ModelName")
	private String modelName;
	
	/**
	 * The key is "FUEL1" while the Java name is fuel. getFuel reads it.
	 */
	@SerializedName ("FUEL1")
	private String fuel;
	
	/**
	 * The keys are spelled "VarientId" and "VarientType" and must stay so. Gson matches keys by
	 * exact text, and any change would leave these fields null.
	 */
	@SerializedName ("VarientId")
	private String variantId;
	
	@SerializedName ("VarientType")
	private String variantType;
	
	@SerializedName ("Vehiclenumber")
	private String vehicleNumber;
	
	/**
	 * RegYear and the RegDate field further down are separate strings. setRegYear and setRegDate
	 * are independent, so neither is derived from the other.
	 */
	@SerializedName ("RegYear")
	private String regYear;
	
	@SerializedName ("M_ManufactureDate")
	private String manufactureDate;
	
	@SerializedName ("StateName")
	private String stateName;
	
	@SerializedName ("InsurerName")
	private String insurerName;
	
	/**
	 * These two keys are lower-case, unlike most keys here. Gson matches keys case-sensitively.
	 */
	@SerializedName ("ownership")
	private String ownership;
	
	@SerializedName ("policytype")
	private String policyType;
	
	/**
	 * Three RTO strings are kept apart: this one, RtoLocation and the RtoCode field further down.
	 * No method here joins them, so callers build any combined text.
	 */
	@SerializedName ("RtoNumberLocation")
	private String rtoNumberLocation;

	@SerializedName ("RtoLocation")
	private String rtoLocation;
	
	/**
	 * Of Name, Email and Mobile, only Email has a setter. The other two come from JSON alone.
	 */
	@SerializedName ("Name")
	private String name;
	
	@SerializedName ("Email")
	private String email;
	
	@SerializedName ("Mobile")
	private String mobile;
	
	@SerializedName ("IsNew")
	private String isNew;
	
	@SerializedName ("CngKit")
	private String cngKit;
	
	@SerializedName ("ElecAccess")
	private String elecAccess;
	
	@SerializedName ("NonElecAccess")
	private String nonElecAccess;
	
	@SerializedName ("PaPassenger")
	private String paPassenger;
	
	@SerializedName ("LLDE")
	private String llde;
	
	/**
	 * PrevInsComp and InsurerName are separate fields. setPrevInsurer changes only this one.
	 */
	@SerializedName ("PrevInsComp")
	private String prevInsurer;
	
	/**
	 * IsClaimLastYear has no setter, while ClaimsReported and ClaimAmount do. Setting the claim
	 * details leaves this flag as JSON gave it.
	 */
	@SerializedName ("IsClaimLastYear")
	private String isClaimLastYear;
	
	/**
	 * The key is spelled "PrevNoClaimBouns". This field is independent of NCB, and
	 * setPrevNoClaimBonus and setNcb each write only their own field.
	 */
	@SerializedName ("PrevNoClaimBouns")
	private String prevNoClaimBonus;	
	
	@SerializedName ("A_PrePolicyEnd")
	private String prePolicyEnd;
	
	@SerializedName ("HasPuc")
	private String hasPuc;
	
	@SerializedName ("PucExpDate")
	private String pucExpiryDate;
	
	@SerializedName ("ClaimsReported")
	private String claimsReported;
	
	@SerializedName ("ClaimAmount")
	private String claimAmount;
	
	@SerializedName ("NCB")
	private String ncb;
	
	/**
	 * This field is public, so it can be written directly as well as through setGnmId. Gson still
	 * uses the key "GNM_ID" either way.
	 */
	@SerializedName ("GNM_ID")
	public String gnmId;

	public String getName() {
		return name;
	}
	
	public String getEmail() {
		return email;
	}
	
	public String getMobile() {
		return mobile;
	}
	
	public String getIsNew() {
		return isNew;
	}
	
	public String getCngKit() {
		return cngKit;
	}
	
	public String getElecAccess() {
		return elecAccess;
	}
	
	public String getNonElecAccess() {
		return nonElecAccess;
	}
	
	public String getPaPassenger() {
		return paPassenger;
	}
	
	public String getLlde() {
		return llde;
	}
	
	public String getPrevInsurer() {
		return prevInsurer;
	}
	
	public String getIsClaimLastYear() {
		return isClaimLastYear;
	}
	
	public String getPrevNoClaimBonus() {
		return prevNoClaimBonus;
	}
	
	public String getPrePolicyEnd() {
		return prePolicyEnd;
	}
	
	public String getHasPuc() {
		return hasPuc;
	}
	
	public String getPucExpiryDate() {
		return pucExpiryDate;
	}
	
	public String getClaimsReported() {
		return claimsReported;
	}
	
	public String getClaimAmount() {
		return claimAmount;
	}
	
	public String getNcb() {
		return ncb;
	}
	
	public String getGnmId() {
		return gnmId;
	}
	
	public String getManufactureDate() {
		return manufactureDate;
	}
	
	public String getRegYear() {
		return regYear;
	}
	
	public String getVehicleNumber() {
		return vehicleNumber;
	}
	
	public String getPolicyType() {
		return policyType;
	}
	
	public String getStateName() {
		return stateName;
	}
	
	public String getInsurerName() {
		return insurerName;
	}
	
	public String getFuel() {
		return fuel;
	}
	
	public String getManufactureId() {
		return manufactureId;
	}
	
	public String getManufacture() {
		return manufacture;
	}
	
	public String getModelId() {
		return modelId;
	}
	
	public String getModelName() {
		return modelName;
	}
	
	public String getVariantId() {
		return variantId;
	}
	
	public String getVariantType() {
		return variantType;
	}
	

	/**
	 * regDate is declared just below this getter. Field order has no effect in Java, so this
	 * compiles and Gson fills it the same way.
	 */
	public String getRegDate() {
		return regDate;
	}
	
	public String getTpPolicyEndDate() {
		return tpPolicyEndDate;
	}
	
	public String getTpPolicyStartDate() {
		return tpPolicyStartDate;
	}
	
	@SerializedName ("RegDate")
	private String regDate;
	
	public String getRtoLocation() {
		return rtoLocation;
	}
	
	public String getRtoNumberLocation() {
		return rtoNumberLocation;
	}

	// The RTO code that goes before the location in the RTO list's text ("MH01 Mumbai").
	@SerializedName ("RtoCode")
	private String rtoCode;

	public String getRtoCode() {
		return rtoCode;
	}
	
	public String getOwnership() {
		return ownership;
	}
	
	/**
	 * The TP policy dates are plain strings. Nothing here parses them or checks that the start
	 * comes before the end.
	 */
	@SerializedName ("TPPolicyEndDate")
	private String tpPolicyEndDate;
	
	@SerializedName ("TPPolicyStartDate")
	private String tpPolicyStartDate;
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	public void setCngKit(String cngKit) {
		this.cngKit = cngKit;
	}
	
	public void setElecAccess(String elecAccess) {
		this.elecAccess = elecAccess;
	}
	
	public void setGnmId(String gnmId) {
		this.gnmId = gnmId;
	}
	
	public void setNcb(String ncb) {
		this.ncb = ncb;
	}
	
	public void setNonElecAccess(String nonElecAccess) {
		this.nonElecAccess = nonElecAccess;
	}
	
	public void setPaPassenger(String paPassenger) {
		this.paPassenger = paPassenger;
	}
	
	public void setPrevInsurer(String prevInsurer) {
		this.prevInsurer = prevInsurer;
	}
	
	public void setLlde(String llde) {
		this.llde = llde;
	}
	
	public void setPrevNoClaimBonus(String prevNoClaimBonus) {
		this.prevNoClaimBonus = prevNoClaimBonus;
	}
	
	public void setRegYear(String regYear) {
		this.regYear = regYear;
	}
	
	public void setClaimsReported(String claimsReported) {
		this.claimsReported = claimsReported;
	}
	
	public void setClaimAmount(String claimAmount) {
		this.claimAmount = claimAmount;
	}
	
	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}
	
	public void setTpPolicyStartDate(String tpPolicyStartDate) {
		this.tpPolicyStartDate = tpPolicyStartDate;
	}
	
	public void setTpPolicyEndDate(String tpPolicyEndDate) {
		this.tpPolicyEndDate = tpPolicyEndDate;
	}
	
	public void setManufactureDate(String manufactureDate) {
		this.manufactureDate = manufactureDate;
	}
}
