/*
 * Plan detail section: a list of PlanDetail entries and a nullable separator flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PlanDetailModule2(
    @SerializedName("planDetailList")
    val planDetailList: List<PlanDetail>? = null,
    
    @SerializedName("showSeparator")
    val showSeparator: Boolean? = null
)
