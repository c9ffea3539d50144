/*
 * Gson request parameters naming the selected product, its group and the carousel position,
 * written only through setters.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CarouselSelectionParams {

    @SerializedName("productId")
    private var productId: String? = null

    @SerializedName("productGroupId")
    private var productGroupId: String? = null

    /**
     * Defaults to 0 and, as a non-null Int, is always serialized even when never set.
     */
    @SerializedName("carouselSelectedIndex")
    private var carouselSelectedIndex: Int = 0


    fun setProductId(productId: String?) {
        this.productId = productId
    }

    fun setProductGroupId(productGroupId: String?) {
        this.productGroupId = productGroupId
    }

    fun setCarouselSelectedIndex(carouselSelectedIndex: Int) {
        this.carouselSelectedIndex = carouselSelectedIndex
    }
}
