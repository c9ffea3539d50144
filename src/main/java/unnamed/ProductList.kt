/*
 * Gson model wrapping the productList array of product items.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ProductList {

    @SerializedName("productList")
    val products: ArrayList<ProductItem>? = null

}
