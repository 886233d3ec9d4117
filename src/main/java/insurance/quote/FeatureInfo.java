package insurance.quote;

import x4.c_2;

/**
 * Feature row keyed by the c_2 names; visible has no annotation, so it is set only by the
 * constructor.
 */
public class FeatureInfo {
	@c_2("FeatureCategoryId")
	private String featureCategoryId;
	@c_2("FEATURE")
	private String feature;
	@c_2("DETAIL")
	private String detail;
	@c_2("TOOLTIP")
	private String tooltip;
	private boolean visible;
	
	/**
	 * Leaves every field null and visible false until the c_2 mapping fills them.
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
