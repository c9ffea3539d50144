/*
 * Gson model for a price section: name, title, sub-header, total and line prices, image,
 * disclaimer, change label and two lists of line items.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class Section {

    @SerializedName("totalPrice")
    val totalPrice: String? = null

    @SerializedName("imageURL")
    val imageURL: String? = null

    @SerializedName("productNameSubHeaderText")
    val productNameSubHeaderText: String? = null

    @SerializedName("lineLevelPrice")
    val lineLevelPrice: String? = null

    @SerializedName("disclaimMessage")
    val disclaimMessage: String? = null

    @SerializedName("changeLabel")
    val changeLabel: String? = null

    @SerializedName("linesList")
    val linesList: ArrayList<LineItemDetails>? = null

    /**
     * Uses the lowercase key links and holds the same item type as linesList.
     */
    @SerializedName("links")
    val links: ArrayList<LineItemDetails>? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("title")
    val title: String? = null

}
