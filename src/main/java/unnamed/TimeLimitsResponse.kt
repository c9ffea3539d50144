/*
 * Gson model of the time limits response; PageMap becomes a map from each JSON key to a
 * TimeLimitsDetail, and a JSON null value stays a null entry.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TimeLimitsResponse(
    @SerializedName("Page")
    val timeLimitsPage: TimeLimitsPage? = null,
    @SerializedName("PageMap")
    val pageMap: Map<String, TimeLimitsDetail?>? = null,
    @SerializedName("ModuleMap")
    val timeLimitModuleMap: TimeLimitModuleMap? = null
)
