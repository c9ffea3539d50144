/*
 * Gson fills page and responseInfo from "Page" and "ResponseInfo"; each stays null when its key is
 * missing.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

class PageResponseG {
    @SerializedName("Page")
    var page: SubMessagePage? = null
        private set

    @SerializedName("ResponseInfo")
    var responseInfo: ResponseInfo? = null
        private set
}
