/*
 * Lists the supported page types, each with its own button map, alongside a top-level page type,
 * chat icon, delay, analytics string pairs and a shared button map.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

import java.util.HashMap

class PageConfigResponse {

    @SerializedName("supportedPages")
    val supportedPages: List<PageTypeConfig>? = null

    @SerializedName("pageType")
    val pageType: String? = null

    @SerializedName("chatIcon")
    val chatIcon: String? = null

    @SerializedName("delay")
    val delay: Long? = null

    @SerializedName("analyticsData")
    val analyticsData: Map<String, String>? = null

    @SerializedName("ButtonMap")
    val buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null
}
