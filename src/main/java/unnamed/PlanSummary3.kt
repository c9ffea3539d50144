/*
 * A plan id and name with optional CheckmarkMessage details, listed in
 * PlanDetails6.supportedPlanList.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PlanSummary3 {
    @SerializedName("planId")
	var planId: String? = null
		private set

    @SerializedName("planName")
	var planName: String? = null
		private set

    @SerializedName("checkMarkDetails")
	var checkMarkDetails: CheckmarkMessage? = null
		private set

}
