package insurance.quote;

import x4.c_2;

/**
 * Read-only feature row; it has no setters or constructor arguments, so values come only from the
 * c_2 mapping.
 */
public class FeatureSummary {
	@c_2("DETAIL")
	private String detail;
	@c_2("FEATURE")
	private String feature;
	@c_2("TOOLTIP")
	private String tooltip;
	@c_2("FeatureCategoryId")
	private String featureCategoryId;
	
	public String getDetail() {
		return detail;
	}
	
	public String getFeature() {
		return feature;
	}
	
	public String getFeatureCategoryId() {
		return featureCategoryId;
	}
	
	public String getTooltip() {
		return tooltip;
	}
}
