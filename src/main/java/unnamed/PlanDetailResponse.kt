/*
 * Top-level plan detail reply: a plain BasePage plus its plan detail module map.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PlanDetailResponse(
    @SerializedName("Page")
    val page: BasePage? = null,
    
    @SerializedName("ModuleMap")
    val moduleMap: PlanDetailModuleMap? = null
)
