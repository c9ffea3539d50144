/*
 * Page response comparing two plans: a description, rows of old and new values, and the old and
 * new plan objects, read from capitalised keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanComparison4 extends BasePage4 {
	@SerializedName("description")
	String description;

	@SerializedName("planDetails")
	List<PlanDetailRow> planDetails;

	@SerializedName("NewVerizonPlan")
	VerizonPlan2 newVerizonPlan;

	@SerializedName("OldVerizonPlan")
	VerizonPlan2 oldVerizonPlan;

	public String getDescription() {
		return description;
	}

	public List<PlanDetailRow> getPlanDetails() {
		return planDetails;
	}

	public VerizonPlan2 getNewVerizonPlan() {
		return newVerizonPlan;
	}

	public VerizonPlan2 getOldVerizonPlan() {
		return oldVerizonPlan;
	}
}
