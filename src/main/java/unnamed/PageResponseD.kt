/*
 * Response read by Gson from "Page" and "ResponseInfo"; both properties are read-only outside the
 * class and null when their key is absent.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

class PageResponseD {
    @Expose
    @SerializedName("Page")
    var page: RadioGroupModule? = null
        private set

    @Expose
    @SerializedName("ResponseInfo")
    var responseInfo: ResponseInfo? = null
        private set
}
