/*
 * Maps a call limits response's ResponseInfo, Page and ModuleMap keys onto nullable properties.
 * The module map reuses the family landing module map type.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

data class CallLimitsResponse(
    @SerializedName("ResponseInfo") @Expose private val responseInfo: ResponseInfo? = null,
    @SerializedName("Page") @Expose  val callLimitsPage: CallLimitsPage? = null,
    @SerializedName("ModuleMap") @Expose val moduleMap : FamilyLandingModuleMap? = null
)
