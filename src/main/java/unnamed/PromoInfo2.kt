/*
 * Holds a promo label with its background, border and text colours and a checked flag, each null
 * when absent from the JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PromoInfo2 {
    @SerializedName("isChecked")
    val isChecked: Boolean?   = null
    @SerializedName("promoBgColor")
    val promoBgColor: String? = null
    @SerializedName("promo")
    val promo: String? = null
    @SerializedName("promoBorderColor")
    val promoBorderColor: String? = null
    @SerializedName("promoTextColor")
    val promoTextColor: String? = null
}
