/*
 * Carries the 3-D Secure settings from JSON: environment flag, transaction id, JWT, card-type and
 * BIN checks, payload and ACS URL.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The two Boolean flags default to false when their keys are missing, while binProcessEventEnabled
 * and binProcessEventMaxTimeout arrive as strings, not as a Boolean or a number.
 */
class Cardinal3DSecure(
    @SerializedName("isProduction")
    val isProduction: Boolean = false,

    @SerializedName("binDetection")
    val binDetection: String? = null,

    @SerializedName("transId")
    val transId: String? = null,

    @SerializedName("JWToken")
    val JWToken: String? = null,

    @SerializedName("cardTypeCheckEnabled")
    val cardTypeCheckEnabled: Boolean = false,

    @SerializedName("supportedCardTypes")
    val supportedCardTypes: List<String>? = null,

    @SerializedName("binProcessEventEnabled")
    val binProcessEventEnabled: String? = null,

    @SerializedName("creditCardBIN")
    val creditCardBIN: String? = null,

    @SerializedName("binProcessEventMaxTimeout")
    val binProcessEventMaxTimeout: String? = null,

    @SerializedName("payLoad")
    val payLoad: String? = null,

    @SerializedName("acsUrl")
    val acsUrl: String? = null
)
