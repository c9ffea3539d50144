/*
 * Gson model for one selectable row with a payment method string. It holds texts with their
 * colors, icons, two button-action links, extra parameters, and a selection and disable state with
 * a reason and a select error.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class RowItem2 {
    /**
     * The JSON key is extraParameters, while the property is extraParams.
     */
    @SerializedName("extraParameters")
    val extraParams: HashMap<String, String>? = null

    @SerializedName("icon")
    val icon: String? = null

    @SerializedName("editLink")
    val editLink: ButtonActionWithExtraParams? = null

    /**
     * disable and selected are Boolean?, so a missing key reads as null, which callers must tell
     * apart from false.
     */
    @SerializedName("disable")
    val disable: Boolean? = null

    @SerializedName("link")
    val link: ButtonActionWithExtraParams? = null

    @SerializedName("paymentMethod")
    val paymentMethod: String? = null

    @SerializedName("onSelectError")
    val onSelectError: String? = null

    @SerializedName("disableReason")
    val disableReason: String? = null

    @SerializedName("selected")
    val selected: Boolean? = null

    @SerializedName("iconURL")
    val iconURL: String? = null

    @SerializedName("rightText")
    val rightText: String? = null

    @SerializedName("rightTextColor")
    val rightTextColor: String? = null

    @SerializedName("subMessageColor")
    val subMessageColor: String? = null

    @SerializedName("message")
    val message: String? = null

    @SerializedName("messageColor")
    val messageColor: String? = null

    @SerializedName("subMessage")
    val subMessage: String? = null

    @SerializedName("title")
    val title: String? = null
}
