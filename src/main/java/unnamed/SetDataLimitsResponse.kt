/*
 * Maps a set data limits response's ResponseInfo, Page, ModuleMap and PageMap keys. Unlike in the
 * other responses, responseInfo here is public, and the page is a generic alert page.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

data class SetDataLimitsResponse(
    @SerializedName("ResponseInfo") @Expose val responseInfo: ResponseInfo? = null,
    @SerializedName("Page") @Expose val setDataLimitPage: AlertPage? = null,
    @SerializedName("ModuleMap") @Expose val moduleMap: FamilyLandingModuleMap? = null,
    @SerializedName("PageMap") @Expose val pageMap: AssignNumbersToAlertPageMap? = null
)
