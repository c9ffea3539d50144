/*
 * Gson model of the usage alert landing response, with the page, the module map and a ResponseInfo
 * section.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

data class UsageAlertLandingResponse(
    @Expose
    @SerializedName("ResponseInfo")
    private val responseInfo: ResponseInfo? = null,
    @Expose
    @SerializedName("Page")
    val usageAlertLandingPage: UsageAlertLandingPage? = null,
    @Expose
    @SerializedName("ModuleMap")
    val usageAlertLandingModuleMap: UsageAlertLandingModuleMap? = null
)
