/*
 * Gson model exposing three PrepayPage entries read from the JSON keys planDetailsPR,
 * confirmPlanPurchasePR and addFundsForPlanPR; a key absent from the input leaves its getter
 * returning null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PrepayPlanActions {

	@SerializedName("planDetailsPR")
	private PrepayPage planDetails;

	@SerializedName("confirmPlanPurchasePR")
	private PrepayPage confirmPlanPurchase;

	@SerializedName("addFundsForPlanPR")
	private PrepayPage addFundsForPlan;


	public PrepayPage getConfirmPlanPurchase() {
		return confirmPlanPurchase;
	}

	public PrepayPage getPlanDetails() {
		return planDetails;
	}

	public PrepayPage getAddFundsForPlan() {
		return addFundsForPlan;
	}
}
