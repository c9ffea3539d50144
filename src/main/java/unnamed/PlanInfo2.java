/*
 * Binds a plan's id, image URL, name, title, big-image flag and PlanFeature2 feature groups from
 * JSON; PlanSummarySection holds these both in a list and in a map.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanInfo2 {
	
	public String getComparisionId() {
		return comparisionId;
	}
	
	public String getPlanImageURL() {
		return planImageURL;
	}
	
	public String getPlanName() {
		return planName;
	}
	
	public String getPlanTitle() {
		return planTitle;
	}
	
	public List<PlanFeature2> getPlanFeaturesList() {
		return planFeaturesList;
	}
	public boolean isBigImage() {
		return bigImage;
	}

	@SerializedName("comparisionId") @Expose private String comparisionId;
	/**
	 * The image URL may come as planImageURL, imageURL or imageUrl; Gson keeps whichever of those
	 * keys appears last.
	 */
	@SerializedName(value = "planImageURL", alternate= {"imageURL","imageUrl"}) @Expose private String planImageURL;
	@SerializedName("planName") @Expose private String planName;
	@SerializedName("planTitle") @Expose private String planTitle;
	@SerializedName("planFeaturesList") @Expose private List<PlanFeature2> planFeaturesList;
	@SerializedName("bigImage") @Expose private boolean bigImage;
}
