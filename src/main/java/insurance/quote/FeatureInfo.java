package insurance.quote;

import com.google.gson.annotations.SerializedName;

/**
 * Feature row keyed by the SerializedName names; visible has no annotation, so it is set only by the
 * constructor.
 */
public class FeatureInfo {
	@SerializedName("FeatureCategoryId")
	private String featureCategoryId;
	@SerializedName("FEATURE")
	private String feature;
	@SerializedName("DETAIL")
	private String detail;
	@SerializedName("TOOLTIP")
	private String tooltip;
	private boolean visible;
	
	/**
	 * Leaves every field null and visible false until the SerializedName mapping fills them.
	 */
	public FeatureInfo(){
		
	}
	
	/**
	 * Note the order: detail comes before feature. Category id and tooltip stay null.
	 */
	public FeatureInfo(String detail, String feature, boolean visible){
		this.feature = feature;
		this.detail = detail;
		this.visible = visible;
	}
	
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
	
	public boolean isVisible() {
		return visible;
	}
}
