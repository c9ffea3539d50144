/*
 * Gson model for a product group. It holds a name, description, image details, total prices,
 * identifiers and colour strings for the headline, sub-heading, carousel arrows and page
 * indicator.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ProductGroupDetails {
    @SerializedName("name") var name: String? = null
    @SerializedName("headlineMsgColor") var headlineMsgColor: String? = null
    /**
     * The JSON key is "subHdgMsgColor".
     */
    @SerializedName("subHdgMsgColor") var subHeadingMsgColor: String? = null
    @SerializedName("carouselArrowColor") var carouselArrowColor: String? = null
    @SerializedName("pageIndicatorColor") var pageIndicatorColor: String? = null
    @SerializedName("shortDesc") var shortDesc: String? = null
    /**
     * sfoId and productId are separate keys here, whereas ProductDetailsItem folds both into one
     * field.
     */
    @SerializedName("sfoId") var sfoId:String? = null
    @SerializedName("productId") var productId: String? = null
    @SerializedName("productGroupId") var productGroupId: String? = null
    @SerializedName("productGroupName") var productGroupName: String? = null
    @SerializedName("totalPrice") var totalPrice: String? = null
    @SerializedName("totalOriginalPrice") var totalOriginalPrice: String? = null
    @SerializedName("imageFormat") var imageFormat: String? = null
    @SerializedName("imageUrl") var imageUrl: String? = null
    /**
     * Read-only nullable Booleans starting as false. Gson sets them reflectively, so a JSON null
     * replaces the default with null.
     */
    @SerializedName("freeTrailBold") val freeTrailBold:Boolean?=false
    @SerializedName("hex") val hex:Boolean? = false
}
