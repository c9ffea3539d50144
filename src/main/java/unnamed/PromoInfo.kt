/*
 * Gson model for promo details: image URL, message, price unit and override price.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PromoInfo {

    @SerializedName("imageURL")
    val imageUrl: String? = null

    /**
     * Reads promoMsg or description.
     */
    @Expose
    @SerializedName(value = "promoMsg", alternate = ["description"])
    val promoMsg: String? = null

    @Expose
    @SerializedName("priceUnit")
    val priceUnit: String? = null

    @Expose
    @SerializedName("promoOverridePrice")
    val promoOverridePrice: String? = null
}
