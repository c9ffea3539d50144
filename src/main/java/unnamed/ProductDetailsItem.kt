/*
 * Gson model for one add-on product card. It holds identifiers, name and description text, price
 * strings (total, per line, original and promotional), a discount, free-trial labelling,
 * enrollment text and a link to promo details.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class ProductDetailsItem {
    /**
     * Reads "sfoId" or, as an alternate, "productId" into the same field.
     */
    @SerializedName("sfoId", alternate = ["productId"]) var productId: String? = null
    /**
     * "groupId" and "productGroupId" are distinct JSON keys kept in separate fields.
     */
    @SerializedName("groupId") var groupId: String? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("productNameSubHeaderText") var productNameSubHeader: String? = null
    @SerializedName("totalPrice") var totalPrice: String? = null
    @SerializedName("price") var price: String? = null
    @SerializedName("shortDesc") var shortDesc: String? = null
    @SerializedName("message") var message: String? = null
    @SerializedName("imageUrl") var imageUrl: String? = null
    @SerializedName("priceUnit") var priceUnit: String? = null
    @SerializedName("discount") var discount: PromoInfo? = null
    @SerializedName("promoPrice") var promoPrice: String? = null
    @SerializedName("freeTrailLabel") var freeTrailLabel: String? = null
    /**
     * This field and hex are non-null Booleans defaulting to false. A reply that omits the key
     * leaves them false instead of null.
     */
    @SerializedName("freeTrailBold") var freeTrailBold: Boolean = false
    @SerializedName("hex") var hex: Boolean = false
    @SerializedName("linesEnrolled") var linesEnrolled: String? = null
    /**
     * Per-line price strings, paired with lineLevelOriginalPrice below, alongside the total
     * prices.
     */
    @SerializedName("lineLevelPrice") var lineLevelPrice: String? = null
    @SerializedName("productGroupId") var productGroupId: String? = null
    @SerializedName("totalOriginalPrice") var totalOriginalPrice: String? = null
    @SerializedName("lineLevelOriginalPrice") var lineLevelOriginalPrice: String? = null
    @SerializedName("additionalText") var additionalText: String? = null
    @SerializedName("promoDetailsLink") var promoDetailsLink: ButtonActionWithExtraParams? = null
}
