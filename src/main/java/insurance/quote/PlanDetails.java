package insurance.quote;

import x4.c_2;

/**
 * Holds one plan row. The premium, tenure and sum are kept as strings and are not converted here.
 */
public class PlanDetails {
	@c_2("PlanId")
	private String planId;

	@c_2("TotPremium")
	private String totPremium;

	@c_2("CompId")
	private String compId;

	/**
	 * The coverage, component and plan label fields have no c_2 annotation. Each one is set only
	 * through its setter.
	 */
	private String coverageType;
	private String componentLabel;
	private String componentName;

	/**
	 * The spellings Tendure and SumInssured appear in both the key and the field, so they must
	 * stay together if either is changed.
	 */
	@c_2("Tendure")
	private String tendure;

	@c_2("SumInssured")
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
