/*
 * Module map exposing the PlanDetailModule JSON key as planDetailModule.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PlanDetailModuleMap(
    @SerializedName("PlanDetailModule")
    val planDetailModule: PlanDetailModule2? = null
)
