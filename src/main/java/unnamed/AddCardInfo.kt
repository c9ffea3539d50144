/*
 * Holds the server-supplied content for adding a card: disclaimer and limit messages, encryption
 * flags, button actions, card logos, and one field descriptor each for the card number, nickname,
 * CVC, ZIP code and expiry date. Gson fills every property by reflection from the JSON key in its
 * annotation. The setters are private, so nothing else can write them.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Add Credit, debit and ATM card info.
 */
class AddCardInfo {

    @SerializedName(value = "memberDisclaimer")
    var memberDisclaimer: String? = null
        private set

    /**
     * An absent key keeps the initializer value, so a missing flag reads as false rather than
     * null.
     */
    @SerializedName(value = "maxCardsSaved")
    var isMaxCardsSaved: Boolean = false
        private set

    @SerializedName(value = "encryptForOneTimePayment")
    var isEncryptForOneTimePayment: Boolean = false
        private set

    /**
     * Key matching is case-sensitive, so this property needs the capitalized "ButtonMap" key; any
     * other spelling leaves it null.
     */
    @SerializedName(value = "ButtonMap")
    var buttonMap: ButtonMap2? = null
        private set

    @SerializedName(value = "zipCodeMap")
    var zipCodeMap: FormField2? = null
        private set

    @SerializedName(value = "cvcMap")
    var cvcMap: FormField2? = null
        private set

    @SerializedName(value = "expDateMap")
    var expDateMap: ExpirationField? = null
        private set

    @SerializedName(value = "nickNameMap")
    var nickNameMap: FormField2? = null
        private set

    @SerializedName(value = "cardNumberMap")
    var cardNumberMap: FormField2? = null
        private set

    @SerializedName(value = "saveToAccountMsg")
    var saveToAccountMsg: String? = null
        private set

    @SerializedName(value = "maxCardMsg")
    var maxCardMsg: String? = null
        private set

    @SerializedName(value = "atm_dummy_cvc")
    var atmDummyCvc: String? = null
        private set

    @SerializedName(value = "cardLogos")
    var cardLogos: List<String>? = null
        private set

    @SerializedName(value = "message")
    var message: String? = null
        private set

    @SerializedName(value = "shouldEncrypt")
    var isShouldEncrypt: Boolean = false
        private set

    @SerializedName(value = "title")
    var title: String? = null
        private set
}
