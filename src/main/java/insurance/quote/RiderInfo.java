/*
 * Describes one rider offered with a plan. Gson reads its limits and flags from the annotated JSON
 * keys, and the plan screen fills five free text slots and a ticked flag through setters. Two sets
 * of accessors reach the same fields, the JSON-style names and the screen's names, so a value set
 * under one is read under the other.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

/**
 * Every field starts null, and riderFlag false, until JSON or a setter fills it.
 */
public class RiderInfo {

	/**
	 * riderText1 to riderText5 and riderFlag have no annotation, so Gson reads and writes them
	 * under their Java names such as "riderText1" and "riderFlag". JSON that lacks them leaves the
	 * texts null and the flag false.
	 */
	private String riderText1;
	private String riderText2;
	private String riderText3;
	private String riderText4;
	private String riderText5;

	private boolean riderFlag;

	@SerializedName("RiderID")
	private String riderId;

	@SerializedName("RiderName")
	private String riderName;

	@SerializedName("Description")
	private String description;

	/**
	 * IsEditable, IsRiderTermShow, IsCompulsory and IsIncluded have no setters here and come only
	 * from JSON. They are text flags, not booleans, so callers compare strings.
	 */
	@SerializedName("IsEditable")
	private String isEditable;

	@SerializedName("IsRiderTermShow")
	private String isRiderTermShow;

	/**
	 * Nothing here checks that the minimum is at or below DefaultSA and the maximum at or above
	 * it. A caller taking a user's sum compares it against these after parsing the strings.
	 */
	@SerializedName("MaxRiderSumInsured")
	private String maxRiderSumInsured;

	@SerializedName("MinRiderSumInsured")
	private String minRiderSumInsured;

	@SerializedName("DefaultSA")
	private String defaultSumInsured;

	@SerializedName("IsCompulsory")
	private String isCompulsory;

	@SerializedName("IsIncluded")
	private String isIncluded;

	@SerializedName("PPTerm")
	private String ppTerm;

	@SerializedName("PolicyTerm")
	private String policyTerm;

	public String getDefaultSumInsured() {
		return defaultSumInsured;
	}

	public String getDescription() {
		return description;
	}

	public String getRiderText4() {
		return riderText4;
	}

	public String getIsCompulsory() {
		return isCompulsory;
	}

	public String getIsEditable() {
		return isEditable;
	}

	public String getIsIncluded() {
		return isIncluded;
	}

	public String getIsRiderTermShow() {
		return isRiderTermShow;
	}

	public String getMaxRiderSumInsured() {
		return maxRiderSumInsured;
	}

	public String getMinRiderSumInsured() {
		return minRiderSumInsured;
	}

	public String getRiderText2() {
		return riderText2;
	}

	public String getPpTerm() {
		return ppTerm;
	}

	public String getPolicyTerm() {
		return policyTerm;
	}

	public String getRiderId() {
		return riderId;
	}

	public String getRiderName() {
		return riderName;
	}

	public String getRiderText3() {
		return riderText3;
	}

	public String getRiderText1() {
		return riderText1;
	}

	public String getRiderText5() {
		return riderText5;
	}

	public boolean getRiderFlag() {
		return riderFlag;
	}

	public void setDefaultSumInsured(String defaultSumInsured) {
		this.defaultSumInsured = defaultSumInsured;
	}

	public void setRiderText4(String riderText4) {
		this.riderText4 = riderText4;
	}

	public void setMaxRiderSumInsured(String maxRiderSumInsured) {
		this.maxRiderSumInsured = maxRiderSumInsured;
	}

	public void setMinRiderSumInsured(String minRiderSumInsured) {
		this.minRiderSumInsured = minRiderSumInsured;
	}

	public void setRiderText2(String riderText2) {
		this.riderText2 = riderText2;
	}

	public void setPpTerm(String ppTerm) {
		this.ppTerm = ppTerm;
	}

	public void setPolicyTerm(String policyTerm) {
		this.policyTerm = policyTerm;
	}

	public void setRiderFlag(boolean riderFlag) {
		this.riderFlag = riderFlag;
	}
	
	public void setRiderText1(String riderText1) {
		this.riderText1 = riderText1;
	}
	
	public void setRiderText3(String riderText3) {
		this.riderText3 = riderText3;
	}
	
	public void setRiderText5(String riderText5) {
		this.riderText5 = riderText5;
	}

	// The names the investment plan screen uses. The rider's sum insured (proposed, then as
	// quoted), net premium, tax, gross and yearly premium are riderText1 to riderText5; the
	// ticked state is riderFlag.
	public String getDefaultSa() {
		return defaultSumInsured;
	}

	public String getMaxSa() {
		return maxRiderSumInsured;
	}

	public String getMinSa() {
		return minRiderSumInsured;
	}

	public String getPaymentTerm() {
		return ppTerm;
	}

	public String getSaEditableFlag() {
		return isEditable;
	}

	public String getTermEditableFlag() {
		return isRiderTermShow;
	}

	public String getIncludedFlag() {
		return isIncluded;
	}

	/**
	 * Returns isIncluded, the same value as getIncludedFlag and getIsIncluded. There is no
	 * separate bundled field.
	 */
	public String getBundledFlag() {
		return isIncluded;
	}

	public String getSumInsured() {
		return riderText1;
	}

	public String getNetPremium() {
		return riderText2;
	}

	public String getServiceTax() {
		return riderText3;
	}

	public String getGrossPremium() {
		return riderText4;
	}

	public String getYearlyPremium() {
		return riderText5;
	}

	public boolean isChecked() {
		return riderFlag;
	}

	/**
	 * Writes the same field as setDefaultSumInsured. There is no setMaxSa alias, so the maximum is
	 * changed only through setMaxRiderSumInsured.
	 */
	public void setDefaultSa(String value) {
		this.defaultSumInsured = value;
	}

	public void setMinSa(String value) {
		this.minRiderSumInsured = value;
	}

	public void setPaymentTerm(String value) {
		this.ppTerm = value;
	}

	/**
	 * setSumInsured and setProposedSa both write riderText1, so the later call wins. After
	 * setProposedSa("500000") then setSumInsured("450000"), getSumInsured returns "450000".
	 */
	public void setSumInsured(String value) {
		this.riderText1 = value;
	}

	public void setProposedSa(String value) {
		this.riderText1 = value;
	}

	public void setNetPremium(String value) {
		this.riderText2 = value;
	}

	public void setServiceTax(String value) {
		this.riderText3 = value;
	}

	public void setGrossPremium(String value) {
		this.riderText4 = value;
	}

	public void setYearlyPremium(String value) {
		this.riderText5 = value;
	}

	/**
	 * Writes riderFlag, the same field setRiderFlag writes, and both isChecked and getRiderFlag
	 * read it.
	 */
	public void setChecked(boolean value) {
		this.riderFlag = value;
	}
}
