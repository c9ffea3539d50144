/*
 * Gson model for the payment section, holding a title and its payment rows.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PaymentSection {
    @SerializedName("rowValues")
    val rows: List<PaymentRow>? = null

    @SerializedName("title")
    val title: String? = null

}
