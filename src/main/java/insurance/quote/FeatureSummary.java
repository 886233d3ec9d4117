package insurance.quote;

import com.google.gson.annotations.SerializedName;

/**
 * Read-only feature row; it has no setters or constructor arguments, so values come only from the
 * SerializedName mapping.
 */
public class FeatureSummary {
	@SerializedName("DETAIL")
	private String detail;
	@SerializedName("FEATURE")
	private String feature;
	@SerializedName("TOOLTIP")
	private String tooltip;
	@SerializedName("FeatureCategoryId")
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
