/*
 * Extends BasePage4 with KeyValueItem review lines and old and new plan data, each plan held both
 * as a plan object and as a PlanSection, all bound from JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewComparison extends BasePage4 {
	
    public List<KeyValueItem> getReviewLineItems() {
        return reviewLineItems;
    }

    public VerizonPlan2 getNewCarrierPlan() {
        return newCarrierPlan;
    }

    public VerizonPlan2 getOldCarrierPlan() {
        return oldCarrierPlan;
    }

	public PlanSection getOldPlanDetails() {
		return oldPlanDetails;
	}

	public PlanSection getNewPlanDetails() {
		return newPlanDetails;
	}

	@SerializedName("reviewLineItems")
    List<KeyValueItem> reviewLineItems;
	/**
	 * The JSON keys for these two plan objects start with a capital letter, unlike oldPlanDetails
	 * and newPlanDetails below.
	 */
	@SerializedName("NewVerizonPlan")
    VerizonPlan2 newCarrierPlan;
	@SerializedName("OldVerizonPlan")
    VerizonPlan2 oldCarrierPlan;

	@SerializedName("oldPlanDetails")
	PlanSection oldPlanDetails;

	@SerializedName("newPlanDetails")
	PlanSection newPlanDetails;
}
