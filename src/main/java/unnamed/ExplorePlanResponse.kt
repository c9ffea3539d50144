/*
 * Gson target holding the plan-comparison list under the "ExplorePlanPR" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ExplorePlanResponse {
    @SerializedName("ExplorePlanPR")
    val explorePlan: PlanComparisonList? = null
}
