/*
 * Gson model for a dollar-credit block: edit and apply links as button actions, due and credit
 * messages, a text color for the applied state and a strike-through text.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class DollarCreditInfo {
    @SerializedName("editLink")
    val editLink: ButtonActionWithExtraParams? = null

    @SerializedName("applyLink")
    val applyLink: ButtonActionWithExtraParams? = null

    @SerializedName("dueMessage")
    val dueMessage: String? = null

    @SerializedName("vzDollar")
    val dollarCredit: String? = null

    @SerializedName("vzDollarMsg")
    val dollarCreditMsg: String? = null

    @SerializedName("appliedTextColor")
    val appliedTextColor: String? = null

    @SerializedName("strikeText")
    val strikeText: String? = null
}
