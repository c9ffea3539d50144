/*
 * Holds one plan's display data parsed by Gson: title, headline, effective date as a string,
 * feature header, features text and a noCurrentFeature flag.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanFeatures2 {

	@SerializedName("effectiveDate")
	@Expose
	private String effectiveDate;
	@SerializedName("headline")
	@Expose
	private String headline;
	@SerializedName("features")
	@Expose
	private String features;
	@SerializedName("featureHeader")
	@Expose
	private String featureHeader;
	/**
	 * This is a primitive boolean, so it reads false when the JSON omits noCurrentFeature and can
	 * never be null.
	 */
	@SerializedName("noCurrentFeature")
	@Expose
	private boolean noCurrentFeature;
    @SerializedName("title")
    @Expose
    private String title;

	public String getHeadline() {
		return headline;
	}
	public String getTitle() {
		return title;
	}
	public String getEffectiveDate() {
		return effectiveDate;
	}

	public String getFeatureHeader() {
		return featureHeader;
	}

	public String getFeatures() {
		return features;
	}
	public boolean isNoCurrentFeature() {
		return noCurrentFeature;
	}
}
