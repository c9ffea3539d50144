/*
 * Gson response wrapper that holds the section page under the key Page and its ResponseInfo, each
 * possibly null.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

class PageResponse11 {
    @SerializedName("Page")
    @Expose
    val page: PageModel4? = null

    @SerializedName("ResponseInfo")
    @Expose
    val responseInfo: ResponseInfo? = null
}
