/*
 * Gson model for one payment row, holding an item name, an item message and a list of link
 * actions.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class PaymentRow {
    @SerializedName("itemName")
    val itemName: String? = null

    @SerializedName("Links")
    val links: List<ButtonActionWithExtraParams>? = null

    @SerializedName("itemMessage")
    val itemMessage: String? = null

}
