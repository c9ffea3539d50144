/*
 * Gson model of one line inside a bill item section: title, message, sub-message and amount text,
 * an optional learn link, and a bold flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class BillItemDetail {
    @SerializedName("amount")
    var amount: String? = null
        private set
    @SerializedName("learnLink")
    var learnLink: ButtonActionWithExtraParams? = null
        private set
    @SerializedName("bold")
    var bold: Boolean = false
        private set
    @SerializedName("message")
    var message: String? = null
        private set
    @SerializedName("subMessage")
    var subMessage: String? = null
        private set
    @SerializedName("title")
    var title: String? = null
        private set
}
