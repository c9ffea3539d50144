/*
 * Gson model of a response for editing a time limit, carrying its page, its page map and the
 * module map.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TimeLimitEditionResponse(
    @SerializedName("Page")
    val timeLimitEditionPage: TimeLimitEditionPage? = null,
    @SerializedName("PageMap")
    val timeLimitEditionPageMap: TimeLimitEditionPageMap? = null,
    @Expose
    @SerializedName("ModuleMap")
    val moduleMap: FamilyLandingModuleMap? = null
)
