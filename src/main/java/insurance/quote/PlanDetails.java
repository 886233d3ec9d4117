package insurance.quote;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one plan row. The premium, tenure and sum are kept as strings and are not converted here.
 */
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

	/**
	 * The spellings Tendure and SumInssured appear in both the key and the field, so they must
	 * stay together if either is changed.
	 */
	@SerializedName("Tendure")
	private String tendure;

	@SerializedName("SumInssured")
	private String sumInssured;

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


}
