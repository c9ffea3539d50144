package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson target of the plan-feature (explore plans) response: the page with the current/new plan
 * pair and the module map with the plan comparison list. Missing keys stay null.
 */
class PlanFeatureResponse {
    @SerializedName("Page")
    val page: PlanFeaturePage? = null
    @SerializedName("ModuleMap")
    val moduleMap: ExplorePlanResponse? = null
}
