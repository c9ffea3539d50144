/*
 * One country choice in the drop-down, a BaseModule2 with a country, title, price, SKU id and
 * allowance text, each an optional string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SkuOption(
    @SerializedName("country")
    val country: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("price")
    val price: String? = null,

    @SerializedName("sfoSkuId")
    val sfoSkuId: String? = null,

    @SerializedName("allowanceText")
    val allowanceText: String? = null
) : BaseModule2()
