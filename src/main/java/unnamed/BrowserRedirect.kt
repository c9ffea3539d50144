/*
 * Gson model for a browser redirect: a URL to open, a redirect URI, keyed button actions, extra
 * parameters and a page type.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class BrowserRedirect {

    @SerializedName("browserUrl")
    val browserUrl: String? = null

    @SerializedName("redirectURI")
    val redirectURI: String? = null

    /**
     * Keys come straight from the JSON object; null when ButtonMap is absent.
     */
    @SerializedName("ButtonMap")
    var actions: Map<String, ButtonActionWithExtraParams>?=null

    @SerializedName("extraParameters")
    var extraParameters: ExtraParameters?=null

    @SerializedName("pageType")
    val pageType: String? = null

}
