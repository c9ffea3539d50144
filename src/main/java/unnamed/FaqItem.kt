/*
 * Gson model for one FAQ entry, read by DashBoardConverter.toFaqItems; the button field maps the
 * capitalized JSON key "Button".
 */
package unnamed

import com.google.gson.annotations.SerializedName

class FaqItem {
    @SerializedName("link")
    var link: PlainButtonAction2? = null
        private set

    @SerializedName("message")
    var message: String? = null
        private set

    @SerializedName("Button")
    var button: PlainButtonAction2? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set
}
