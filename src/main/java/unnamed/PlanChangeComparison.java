/*
 * Extends BottomPromoBase with the current and new plan amounts and a list of PlanChangeSection
 * entries that lay out each change, all filled from JSON by Gson.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanChangeComparison extends BottomPromoBase {
	
	public PlanAmount getCurrentPlan() {
		return currentPlan;
	}
	public PlanAmount getNewPlan() {
		return newPlan;
	}
	public List<PlanChangeSection> getDetails() {	
		return details;
	}
	@SerializedName("details") @Expose	private List<PlanChangeSection> details; 
	@SerializedName("currentPlan") @Expose	private PlanAmount currentPlan;
	@SerializedName("newPlan") @Expose	private PlanAmount newPlan;
}
