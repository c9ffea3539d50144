/*
 * Gson maps the title and allPlansList keys onto a title and PlanItem3 entries.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AllPlans(
    @SerializedName("title")
    val title: String? = null,
    
    @SerializedName("allPlansList")
    val allPlansList: List<PlanItem3>? = null
)
