/*
 * Groups price strings (amount, per-month and original amount) with a value and a label, kept as
 * text with no numeric parsing here.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PriceAmounts {
    @SerializedName("amount")
    val amount: String? = null
    @SerializedName("perMonth")
    val perMonth: String? = null
    @SerializedName("originalAmount")
    val originalAmount: String? = null
    @SerializedName("value")
    val value: String? = null
    @SerializedName("label")
    val label: String? = null
}
