/*
 * Extends BottomPromoBase with one current PlanOption2, a list of new PlanOption2 options, their
 * titles, and footer and learn-more text, all bound from JSON by Gson.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanComparison3  extends BottomPromoBase {

	public String getCurrentPlanTitle() {
		return currentPlanTitle;
	}

	public String getNewPlanTitle() {
		return newPlanTitle;
	}

	public PlanOption2 getCurrentPlan() {
		return currentPlan;
	}

	public List<PlanOption2> getNewPlan() {
		return newPlan;
	}

	@SerializedName("currentPlanTitle") @Expose private String currentPlanTitle;
	@SerializedName("footerNote") @Expose private String footerNote;
	@SerializedName("learnMoreText") @Expose private String learnMoreText;
	@SerializedName("newPlanTitle") @Expose private String newPlanTitle;
	/**
	 * newPlan is a JSON array while currentPlan is a single object; if the payload swaps these
	 * shapes, Gson fails to parse it.
	 */
	@SerializedName("newPlan") @Expose private List<PlanOption2> newPlan;
	@SerializedName("currentPlan") @Expose private PlanOption2 currentPlan;

	public String getFooterNote() {
		return footerNote;
	}

	public String getLearnMoreText() {
		return learnMoreText;
	}
}
