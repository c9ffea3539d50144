/*
 * Gson model for a response with a ResponseInfo block and a "Page" object, each left null when its
 * key is absent.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

data class AddUsageAlertResponse(
    @Expose
    @SerializedName("ResponseInfo")
    var responseInfo: ResponseInfo? = null,
    @Expose
    @SerializedName("Page")
    var addUsageAlertPage: AddUsageAlertPage? = null)
