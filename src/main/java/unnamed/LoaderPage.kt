/*
 * Gson model for a loading screen: the message text, keyed button actions from ButtonMap,
 * analytics data and the page type.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class LoaderPage {

    @SerializedName("loaderMessage")
    val loaderMessage: String? = null

    @SerializedName("ButtonMap")
    val actions: Map<String, ButtonActionWithExtraParams>? = null

    @SerializedName("analyticsData")
    val analyticsData: HashMap<String, String>? = null

    @SerializedName("pageType")
    val pageType: String? = null
}
