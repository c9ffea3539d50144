/*
 * Extends BaseResponse4 with a "Page" object read by Gson.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PageWrapperC : BaseResponse4() {
    @Expose
    @SerializedName("Page")
    var page: LinksContent? = null
        private set

}
