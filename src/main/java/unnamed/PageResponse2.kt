/*
 * Gson model for a page response: the main page, the response info and a page map holding the
 * manageRequiredApps modal.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

class PageResponse2 {

    @SerializedName("Page")
    val page: Page2? = null

    @SerializedName("PageMap")
    val pageMap: PageMap? = null

    @SerializedName("ResponseInfo")
    val responseInfo: ResponseInfo? = null

    inner class PageMap {

        @SerializedName("manageRequiredApps")
        val manageRequiredApps: ModalPage? = null

    }
}
