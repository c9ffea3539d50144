/*
 * Response read by Gson from "Page" and "ResponseInfo"; both properties are read-only outside the
 * class.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

class PageResponseF {
    @SerializedName("Page")
    var page: MdnListPage? = null
        private set

    @SerializedName("ResponseInfo")
    var responseInfo: ResponseInfo? = null
        private set
}
