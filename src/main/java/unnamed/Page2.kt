/*
 * Gson model for a general content page and open for subclassing. It holds text in plain, rich and
 * HTML forms, an image with its format, highlighted text, links, keyed button actions, analytics
 * data and display hints.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

open class Page2 {

    @SerializedName("analyticsData")
    val analyticsData: Map<String, String>?=null

    @SerializedName("description")
    val description: String?=null

    @SerializedName("imageFormat")
    val imageFormat: String?=null

    /**
     * The JSON key is imageURL.
     */
    @SerializedName("imageURL")
    val imageUrl: String?=null

    @SerializedName("highlightedText")
    val highlightedText: String?=null

    @SerializedName("descriptionRichText")
    val descriptionRichText: String?=null

    @SerializedName("btmMsgChg")
    val btmMsgChg: String?=null

    @SerializedName("Links")
    val links: List<ButtonActionWithExtraParams>?=null

    /**
     * Defaults to false when the key is absent.
     */
    @SerializedName("showDisclAboveCTA")
    val showDisclAboveCTA:Boolean=false

    @SerializedName("ButtonMap")
    val actions: Map<String, ButtonActionWithExtraParams>?=null

    /**
     * The JSON key text1 maps to htmlText.
     */
    @SerializedName("text1")
    val htmlText: String?=null

    @SerializedName("message")
    val message: String?=null

    @SerializedName("pageType")
    val pageType: String?=null

    @SerializedName("presentationStyle")
    val presentationStyle: String?=null

    @SerializedName("screenHeading")
    val screenHeading: String?=null

    @SerializedName("title")
    val title: String?=null
}
