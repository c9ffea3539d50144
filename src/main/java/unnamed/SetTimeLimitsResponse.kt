/*
 * Gson model of a response carrying a time limits page plus the shared module and page maps.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SetTimeLimitsResponse(
    @SerializedName("Page")
    val timeLimitsPage: SetTimeLimitsPage? = null,
    @Expose
    @SerializedName("ModuleMap")
    val moduleMap: FamilyLandingModuleMap? = null,
    @Expose
    @SerializedName("PageMap")
    val pageMap: AssignNumbersToAlertPageMap? = null
)
