/*
 * Response read by Gson from the "Page" and "ResponseInfo" keys; only page can also be assigned
 * from code.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

class PageHolderResponse2 {
    @SerializedName("Page")
    var page: ScreenFooterContent? = null

    @SerializedName("ResponseInfo")
    var responseInfo: ResponseInfo? = null
        private set

}
