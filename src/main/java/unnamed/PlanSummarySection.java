package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

/**
 * Extends BottomPromoBase with new plans as a PlanInfo2 list, current plans as a PlanInfo2 map,
 * SubtitledLink line items, and subtitle and message text.
 */
public class PlanSummarySection extends BottomPromoBase {

	public List<PlanInfo2> getNewPlan() {
		return newPlan;
	}
	
	public HashMap<String, PlanInfo2> getCurrentPlans() {
		return currentPlans;
	}
	
	public List<SubtitledLink> getLineItems() {
		return lineItems;
	}
	
	public String getSubTitle() {
		return subTitle;
	}
	
	public String getSubMessage() {
		return subMessage;
	}
	
	@SerializedName("newPlan") @Expose private List<PlanInfo2> newPlan;
	/**
	 * A JSON object whose property names become the map keys, with each value parsed as a
	 * PlanInfo2.
	 */
	@SerializedName("currentPlans") @Expose private HashMap<String, PlanInfo2> currentPlans;
	@SerializedName("lineItems") @Expose private List<SubtitledLink> lineItems;
	@SerializedName("subTitle") @Expose private String subTitle; 
	@SerializedName("subMessage") @Expose private String subMessage; 
}
