/*
 * Page data for a web page, read by Gson on top of the BasePage4 fields: the URL to load, user
 * agent, cookies, parameter maps, tab actions and several boolean flags. Every property is
 * read-only outside the class. Properties marked @Expose are kept even by a Gson built to require
 * that annotation; the others are then skipped and keep their defaults.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.RequestedClientParameters
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.NavigationBarMolecule

/**
 * Page data for a web page response.
 */
class WebPage : BasePage4() {
    @Expose
    @SerializedName("browserUrl")
    var browserUrl: String? = null
        private set
    @Expose
    @SerializedName("customUserAgent")
    var customUserAgent: String? = null
        private set
    /**
     * Either JSON key fills this map on reading; Gson writes it back as "extraParams".
     */
    @Expose
    @SerializedName(value = "extraParams", alternate = ["extraParameters"])
    var extraParams: HashMap<String, String>? = null
        private set
    @Expose
    @SerializedName("navigationBar")
    var navigationBar: NavigationBarMolecule? = null
        private set
    /**
     * Elements may be null, so each Cookie must be null-checked when iterated.
     */
    @Expose
    @SerializedName("cookies")
    var cookies: MutableList<Cookie?>? = null
        private set
    @SerializedName("isFirstBill")
    var isFirstBill = false
        private set
    @Expose
    @SerializedName("webParams")
    var webParams: HashMap<String, String>? = null
        private set

    @Expose
    @SerializedName("headerParameters")
    var headerParameters: HashMap<String, String>? = null
        private set

    /**
     * The JSON key is the singular "tab" though the property holds an array.
     */
    @SerializedName("tab")
    var tabs: Array<PageAction?>? = null
        private set
    @SerializedName("oidcPunchOut")
    var isOidcPunchOut = false // Checks if the Selected PunchOut Whether supports the OIDC or not

        private set
    @SerializedName("doNotClearCookies")
    var isDoNotClearCookies //private , getter only allowed
            = false
        private set

    @SerializedName("isMediaPlayBackRequired")
    var isMediaPlayBackRequired //private , getter only allowed
            = false
        private set

    @Expose
    @SerializedName("canaryCookies")
    var canaryCookies: HashMap<String, String>? = null
        private set


    @SerializedName("disableCache")
    var isDisableCache = false
        private set

    @SerializedName("clientParameters")
    var requestedClientParameters: RequestedClientParameters? = null
        private set


}
