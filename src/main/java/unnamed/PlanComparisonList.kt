/*
 * Gson wrapper for the array under "comparisonList", which is null when the key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PlanComparisonList {
    @SerializedName("comparisonList")
    val comparisonList: List<PlanComparison>? = null
}
