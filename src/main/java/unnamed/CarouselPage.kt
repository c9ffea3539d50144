/*
 * Gson model for a product carousel holding the selected index, a selected group id, links and two
 * product lists.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CarouselPage {

    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("carouselSelectedIndex")
    val carouselSelectedIndex = 0

    @SerializedName("selectedProductGrpId")
    val selectedProductGrpId: String?=null

    @SerializedName("Links")
    val links: List<PlainButtonAction>?=null

    @SerializedName("ProductList")
    val productList: List<ProductDetailsItem>?=null

    @SerializedName("PromotionProductList")
    val promotionProductList: List<ProductGroupDetails>?=null
}
