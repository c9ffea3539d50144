/*
 * One entry of a payment list. It holds header, body and headline text, left and right text, a
 * title, message and type string, payment options, a link, and a donation link with its amount.
 * Gson fills it, and PaymentListInfo holds a list of these.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class PaymentInfo2 {

    @SerializedName("header")
    var header: String? = null
        private set

    @SerializedName("bodyText")
    var bodyText: String? = null
        private set

    @SerializedName("paymentOptions")
    var paymentOptions: List<PaymentOptionInfo>? = null
        private set

    @SerializedName("donationLink")
    var donationLink: ButtonActionWithExtraParams? = null
        private set

    /**
     * Kept as a string; no numeric value is parsed here.
     */
    @SerializedName("donationAmount")
    var donationAmount: String? = null
        private set

    @SerializedName("leftText")
    var leftText: String? = null
        private set

    @SerializedName("headlineText")
    var headlineText: String? = null
        private set

    @SerializedName("link")
    var link: ButtonActionWithExtraParams? = null
        private set

    @SerializedName("rightText")
    var rightText: String? = null
        private set

    @SerializedName("message")
    var message: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set
}
