/*
 * Gson model for a blocked-contacts display response, read from three top-level keys:
 * "ResponseInfo", "Page" and "PageMap".
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

data class BlockedContactsDisplayResponse(
        @Expose
        @SerializedName("ResponseInfo")
        var responseInfo: ResponseInfo? = null,
        @Expose
        @SerializedName("Page")
        var blockedContactsDisplayPage: BlockedContactsDisplayPage? = null,
        @Expose
        @SerializedName("PageMap")
        var blockedContactsDisplayPageMap: BlockedContactsDisplayPageMap? = null)
