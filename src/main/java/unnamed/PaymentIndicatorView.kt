/*
 * Gson model of an indicator view with an optional title, message and promo indicator, plus two
 * PlanItemData slots that an IndicatorItem can fill; missing keys stay null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PaymentIndicatorView(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("leftView")
        val leftView: PlanItemData? = null,
        @SerializedName("rightView")
        val rightView: PlanItemData? = null,
        @SerializedName("promoIndicator")
        val promoIndicator: PromoIndicatorModule? = null
)
