/*
 * A titled and described group of PlanSummary3 entries, listed under PlanSection2.planDetails.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PlanDetails6 {
    @SerializedName("title")
	var title: String? = null
		private set

    @SerializedName("description")
	var description: String? = null
		private set

    @SerializedName("supportedPlanList")
	var supportedPlanList: List<PlanSummary3>? = null
		private set

}
