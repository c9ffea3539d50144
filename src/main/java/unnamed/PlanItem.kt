/*
 * Gson model for one plan offer: name, message, prices, promo and discount details, a trial label,
 * highlight text and color, flags and several optional button links.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class PlanItem {

    @SerializedName("promoPrice")
    val promoPrice: String? = null

    @SerializedName("totalOriginalPrice")
    val totalOriginalPrice: String? = null

    @SerializedName("sfoId")
    val sfoId: String? = null

    @SerializedName("shortDesc")
    val shortDesc: String? = null

    @SerializedName("priceUnit")
    val priceUnit: String? = null

    @SerializedName("freeTrailLabel")
    val freeTrailLabel: String? = null

    /**
     * Both existing and current default to false when their keys are missing.
     */
    @SerializedName("existing")
    val existing = false

    @SerializedName("highlightedText")
    val highlightedText: String? = null

    /**
     * Promo details: message, price unit, override price and image.
     */
    @SerializedName("discount")
    val discount: PromoInfo? = null

    @SerializedName("freeTrailBold")
    val freeTrailBold = false

    /**
     * The optional actions below are each null when their key is absent.
     */
    @SerializedName("promoDetailsLink")
    val promoDetailsLink: ButtonActionWithExtraParams? = null

    @SerializedName("current")
    val current: Boolean = false

    @SerializedName("TellMeMoreButton")
    val tellMeMoreButton: ButtonActionWithExtraParams? = null

    @SerializedName("highlightColor")
    val highlightColor: String? = null

    @SerializedName("manageFamilyCloudLink")
    val manageFamilyCloudLink: ButtonActionWithExtraParams? = null

    @SerializedName("message")
    val message: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("price")
    val price: String? = null

    /**
     * Unlike the other flags, this defaults to true when the key is missing.
     */
    @SerializedName("allow")
    val allow = true
}
