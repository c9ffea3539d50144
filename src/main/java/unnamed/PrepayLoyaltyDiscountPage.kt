/*
 * PrepayPage subtype for the loyalty discount page, with discount text, discount modules and a
 * PaymentIndicatorView as its header.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PrepayLoyaltyDiscountPage(
        @SerializedName("discountText")
        val discountText: String? = null,
        @SerializedName("ModuleLinks")
        val moduleLinks: List<LoyaltyDiscountModule>? = null,
        @SerializedName("headerView")
        val headerView: PaymentIndicatorView? = null
) : PrepayPage()
