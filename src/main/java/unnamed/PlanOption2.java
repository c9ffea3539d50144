/*
 * Binds one plan option's image URL, title, PlanDetail list and big-image flag; PlanComparison3
 * uses it for both current and new plans.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanOption2 {
	
	public String getCurrentPlanImageURL() {
		return currentPlanImageURL;
	}
	
	public String getCurrentPlanTitle() {
		return currentPlanTitle;	
	}
	
	public List<PlanDetail> getPlanDetails() {
		return planDetails;
	}
	
	public boolean isBigImage() {
		return bigImage;
	}
	
	@SerializedName(value = "currentPlanImageURL", alternate = {"newPlanImageURL", "planImageURL", "planImageUrl", "imageURL","imageUrl"}) @Expose private String currentPlanImageURL;
	/**
	 * Any of four keys can fill this field; for {"planTitle":"A","newPlanTitle":"B"} the later key
	 * wins and the title is B.
	 */
	@SerializedName(value = "currentPlanTitle", alternate = {"planTitle","planName","newPlanTitle"}) @Expose private String currentPlanTitle;
	@SerializedName("planDetails") @Expose private List<PlanDetail> planDetails;
	@SerializedName("bigImage") @Expose private boolean bigImage;
}
