/*
 * Gson model of a single value inside a bill row. It holds title, message and sub-message text,
 * current and new amount with a label for the new one, an optional link and a multi-column flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class BillRowValue {
    @SerializedName("amount")
    var amount: String? = null
        private set
    @SerializedName("link")
    var link: ButtonActionWithExtraParams? = null
        private set
    @SerializedName("newAmount")
    var newAmount: String? = null
        private set
    @SerializedName("isMultiColumn")
    var multiColumn: Boolean = false
        private set
    @SerializedName("newLbl")
    var newLabel: String? = null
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
