/*
 * Gson model for a text-limit assignment response holding ResponseInfo and a "Page" object; both
 * stay null if missing.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

data class AssignTextLimitResponse(
        @Expose
        @SerializedName("ResponseInfo")
        var responseInfo: ResponseInfo? = null,
        @Expose
        @SerializedName("Page")
        var assignTextLimitPage: AssignTextLimitPage? = null
)
