/*
 * Extends BasePage6 with footer and bottom texts, a disclaimer, rows of RowItem3, images for full
 * and half screen, a bottom link and a text colour.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class ScreenFooterContent constructor() : BasePage6() {
    @SerializedName("footerMessage")
    val footerMessage: String? = null

    @SerializedName("bottomMessage")
    val bottomMsg: String? = null

    @SerializedName("bottomDisclaimer")
    val bottomDisclaimer: String? = null

    @SerializedName("rowItems")
    val rowItems: List<RowItem3>? = null

    @SerializedName("bottomTitle")
    val bottomTitle: String? = null

    /**
     * Accepts imageURL or imageUrl; when both appear, Gson keeps the later one.
     */
    @SerializedName(value = "imageURL", alternate = ["imageUrl"])
    val imageURL: String? = null

    @SerializedName("halfScrImageURL")
    val halfScrImageUrl: String? = null

    @SerializedName("bottomLink")
    val bottomLink: ButtonActionWithExtraParams? = null

    /**
     * Read from the textColor key despite the field name.
     */
    @SerializedName("textColor")
    val titleTextColor: String? = null
}
