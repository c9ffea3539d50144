/*
 * Gson model for one product entry: a title, descriptions in plain, rich and list forms, prices,
 * and two optional links.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class ProductItem {

    @SerializedName("description")
    val description: String? = null

    /**
     * The JSON key imageUrl maps to imgURL.
     */
    @SerializedName("imageUrl")
    val imgURL: String? = null

    @SerializedName("totalOriginalPrice")
    val totalOriginalPrice: String? = null

    @SerializedName("lineLevelOriginalPrice")
    val lineLevelOriginalPrice: String? = null

    @SerializedName("priceDesc")
    val priceDesc: String? = null

    @SerializedName("descPostfix")
    val descPostfix: String? = null

    /**
     * Each entry is a title and message pair.
     */
    @SerializedName("descList")
    val descList: ArrayList<MessageInfo>? = null

    @SerializedName("additionalLink")
    val additionalLink: ButtonActionWithExtraParams? = null

    /**
     * The JSON key is spelled richTextDecsription. Keep it as is, since only the key has to match
     * the incoming data.
     */
    @SerializedName("richTextDecsription")
    val richTextDescription: String? = null

    @SerializedName("detailTnCLink")
    val detailTnCLink: ButtonActionWithExtraParams? = null

    @SerializedName("title")
    val title: String? = null

}
