/*
 * Gson model of one promo card. It holds texts and colours, an image URL with an optional size, a
 * main link, a bottom link and a close button, and bottom text in plain and HTML form. It also
 * carries a list of RewardItem entries. The type string is kept as given and not checked here.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class PromoItem {
    @SerializedName("backgroundColor")
    var backgroundColor: String? = null
        private set
    @SerializedName("imageUrl")
    var imageUrl: String? = null
        private set
    @SerializedName("link")
    var link: PlainButtonAction2? = null
        private set
    @SerializedName("bottomLink")
    var bottomLink: PlainButtonAction2? = null
        private set
    @SerializedName("closeButton")
    var closeButton: ButtonActionWithExtraParams? = null
        private set
    @SerializedName("imageHeight")
    var imageHeight: Int? = null
        private set
    @SerializedName("imageWidth")
    var imageWidth: Int? = null
        private set
    @SerializedName("rewards")
    var rewards: List<RewardItem>? = null
        private set
    @SerializedName("bottomText")
    var bottomText: String? = null
        private set
    /**
     * Read from the bottomHTMLText key, alongside the plain bottomText.
     */
    @SerializedName("bottomHTMLText")
    var bottomHtmlText: String? = null
        private set
    @SerializedName("message")
    var message: String? = null
        private set
    @SerializedName("textColor")
    var textColor: String? = null
        private set
    @SerializedName("title")
    var title: String? = null
        private set
    @SerializedName("type")
    var type: String? = null
        private set
}
