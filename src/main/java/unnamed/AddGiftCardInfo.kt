/*
 * Holds the gift-card entry screen content parsed by Gson: a heading, an image name, keyed button
 * actions, label and error text for the card number and PIN fields, and an encryption flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

/**
 * Add Gift info.
 */
class AddGiftCardInfo {
    @SerializedName(value = "imageName")
    var imageName: String? = null
        private set

    @SerializedName(value = "ButtonMap")
    var buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null
        private set

    @SerializedName(value = "cardNumberMap")
    var cardNumberMap: FieldErrorInfo? = null
        private set

    @SerializedName(value = "pinMap")
    var pinMap: FieldErrorInfo? = null
        private set

    @SerializedName(value = "screenHeading")
    var screenHeading: String? = null
        private set

    /**
     * Defaults to false when the key is missing.
     */
    @SerializedName(value = "shouldEncrypt")
    var isShouldEncrypt: Boolean = false
        private set

    @SerializedName(value = "title")
    var title: String? = null
        private set
}
