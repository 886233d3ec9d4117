package insurance.quote;

import x4.c_2;

/**
 * Every field is a String, flags, dates, ages and amounts included, so any parsing or range
 * checking is left to the code that reads them. Unset fields stay null.
 */
public class VehicleInfo {
	
	@c_2 ("ManufactureId")
	private String manufactureId;
	
	@c_2 ("Manufacture")
	private String manufacture;
	
	@c_2 ("ModelId")
	private String modelId;
	
	@c_2 ("ModelName")
	private String modelName;
	
	/**
	 * The annotation value "FUEL1" does not follow the field name, so a search for "fuel" alone
	 * will not find this key.
	 */
	@c_2 ("FUEL1")
	private String fuel;
	
	@c_2 ("VarientId")
	private String variantId;
	
	@c_2 ("VarientType")
	private String variantType;
	
	@c_2 ("Vehiclenumber")
	private String vehicleNumber;
	
	@c_2 ("RegYear")
	private String regYear;
	
	@c_2 ("M_ManufactureDate")
	private String manufactureDate;
	
	@c_2 ("StateName")
	private String stateName;
	
	@c_2 ("InsurerName")
	private String insurerName;
	
	@c_2 ("ownership")
	private String ownership;
	
	@c_2 ("policytype")
	private String policyType;
	
	@c_2 ("RtoNumberLocation")
	private String rtoNumberLocation;

	@c_2 ("RtoLocation")
	private String rtoLocation;
	
	@c_2 ("Name")
	private String name;
	
	@c_2 ("Email")
	private String email;
	
	@c_2 ("Mobile")
	private String mobile;
	
	@c_2 ("IsNew")
	private String isNew;
	
	@c_2 ("CngKit")
	private String cngKit;
	
	@c_2 ("ElecAccess")
	private String elecAccess;
	
	@c_2 ("NonElecAccess")
	private String nonElecAccess;
	
	@c_2 ("PaPassenger")
	private String paPassenger;
	
	@c_2 ("LLDE")
	private String llde;
	
	@c_2 ("PrevInsComp")
	private String prevInsurer;
	
	@c_2 ("IsClaimLastYear")
	private String isClaimLastYear;
	
	/**
	 * The annotation value "PrevNoClaimBouns" differs in spelling from the field and getter names.
	 * Keep both spellings when editing.
	 */
	@c_2 ("PrevNoClaimBouns")
	private String prevNoClaimBonus;	
	
	@c_2 ("A_PrePolicyEnd")
	private String prePolicyEnd;
	
	@c_2 ("HasPuc")
	private String hasPuc;
	
	@c_2 ("PucExpDate")
	private String pucExpiryDate;
	
	@c_2 ("ClaimsReported")
	private String claimsReported;
	
	@c_2 ("ClaimAmount")
	private String claimAmount;
	
	@c_2 ("NCB")
	private String ncb;
	
	/**
	 * This is the only public field here, so callers can write it directly as well as through
	 * setGnmId.
	 */
	@c_2 ("GNM_ID")
	public String gnmId;

	/**
	 * Many fields, such as name, mobile and vehicleNumber, have getters but no setter in this
	 * class. Only code with field access or reflection can give them a value.
	 */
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
	

	public String getRegDate() {
		return regDate;
	}
	
	public String getTpPolicyEndDate() {
		return tpPolicyEndDate;
	}
	
	public String getTpPolicyStartDate() {
		return tpPolicyStartDate;
	}
	
	/**
	 * Declared after the getters that read it. Field order does not affect Java name resolution,
	 * so moving it changes nothing.
	 */
	@c_2 ("RegDate")
	private String regDate;
	
	public String getRtoLocation() {
		return rtoLocation;
	}
	
	public String getRtoNumberLocation() {
		return rtoNumberLocation;
	}
	
	public String getOwnership() {
		return ownership;
	}
	
	/**
	 * Both TP policy dates have setters and getters but are declared after the getters that return
	 * them.
	 */
	@c_2 ("TPPolicyEndDate")
	private String tpPolicyEndDate;
	
	@c_2 ("TPPolicyStartDate")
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
