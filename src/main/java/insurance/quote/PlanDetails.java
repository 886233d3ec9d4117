/*
 * Holds one insurance plan row as strings. Gson fills most fields from JSON keys such as PlanId,
 * TotPremium and SumInssured, and setters fill the label and coverage fields. copyFrom overwrites
 * all nine fields in place, so any code holding this object sees the new row without swapping
 * references. The short methods at the end are aliases over the same fields: getTerm and
 * getPolicyTerm both return coverageType, and setPremium and setTotalPremium both write
 * totPremium.
 */
package insurance.quote;

import com.google.gson.annotations.SerializedName;

public class PlanDetails {
	@SerializedName("PlanId")
	private String planId;

	@SerializedName("TotPremium")
	private String totPremium;

	@SerializedName("CompId")
	private String compId;

	/**
	 * The coverage, component and plan label fields have no SerializedName annotation. Each one is set only
	 * through its setter.
	 */
	private String coverageType;
	private String componentLabel;
	private String componentName;

	@SerializedName("Tendure")
	private String tendure;

	@SerializedName("SumInssured")
	private String sumInssured;

	/**
	 * There is no SerializedName here, so any JSON key for planLabel comes from the Gson naming
	 * policy in use; getImageUrl returns this same field.
	 */
	private String planLabel;

	public String getPlanId() {
		return planId;
	}

	public String getTotPremium() {
		return totPremium;
	}

	public String getCompId() {
		return compId;
	}

	public String getCoverageType() {
		return coverageType;
	}

	public String getComponentLabel() {
		return componentLabel;
	}

	public String getTendure() {
		return tendure;
	}

	public String getPlanLabel() {
		return planLabel;
	}

	public String getComponentName() {
		return componentName;
	}

	public String getSumInssured() {
		return sumInssured;
	}

	public void setPlanLabel(String planLabel) {
		this.planLabel = planLabel;
	}

	public void setPlanDescription(String planDescription) {
	}

	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}

	public void setComponentLabel(String componentLabel) {
		this.componentLabel = componentLabel;
	}

	public void setCoverageType(String coverageType) {
		this.coverageType = coverageType;
	}

	public void setTotPremium(String totPremium) {
		this.totPremium = totPremium;
	}

	// Takes every value of another plan row, so each holder of this object sees the new plan.
	public void copyFrom(PlanDetails other) {
		// A null argument throws NullPointerException here, before any field changes. Strings are
		// immutable, so later setter calls on other do not alter this copy.
		planId = other.planId;
		totPremium = other.totPremium;
		compId = other.compId;
		coverageType = other.coverageType;
		componentLabel = other.componentLabel;
		componentName = other.componentName;
		tendure = other.tendure;
		sumInssured = other.sumInssured;
		planLabel = other.planLabel;
	}

	// The names the personal-accident steps read these fields under.
	public String getCompanyId() { return getCompId(); }

	public String getSumInsured() { return getSumInssured(); }

	public String getPlanName() { return getComponentName(); }

	public String getPolicyTerm() { return getCoverageType(); }

	public String getPremium() { return getTotPremium(); }

	public String getTerm() { return getCoverageType(); }

	public String getSumAssured() { return getSumInssured(); }

	public String getImageUrl() { return getPlanLabel(); }

	public String getSumId() { return getComponentLabel(); }

	/**
	 * getJourneyType and getCompanyId both return compId, so the two always agree.
	 */
	public String getJourneyType() { return getCompId(); }

	public void setTerm(String term) { setCoverageType(term); }

	public void setPremium(String premium) { setTotPremium(premium); }

	public void setTotalPremium(String premium) { setTotPremium(premium); }
}
