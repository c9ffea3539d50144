/*
 * Pairs one page type with its button actions keyed by string, as one entry of
 * PageConfigResponse.supportedPages.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

import java.util.HashMap

class PageTypeConfig {
    @SerializedName("pageType")
    val pageType: String? = null

    @SerializedName("ButtonMap")
    val buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null
}
