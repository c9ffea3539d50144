/*
 * Gson model for a response carrying ResponseInfo plus three parts: the "Page", a "ModuleMap" and
 * a "PageMap", each its own type.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

/**
 * Every property has a default, so Gson can build an empty instance and set only the keys present
 * in the JSON.
 */
data class AssignNumbersToAlertResponse(
    @Expose
    @SerializedName("ResponseInfo")
    var responseInfo: ResponseInfo? = null,
    @Expose
    @SerializedName("Page")
    var page: AssignNumbersToAlertPage? = null,
    @Expose
    @SerializedName("ModuleMap")
    var assignNumbersModuleMap: AssignNumbersModuleMap? = null,
    @Expose
    @SerializedName("PageMap")
    var pageMap: AssignNumbersToAlertPageMap? = null)
