/*
 * Carries a promo message and a list of indicator items; the class is open, so other classes may
 * extend it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

open class PromoIndicatorModule {
    @SerializedName("message")
    val message: String?        = null
    @SerializedName("indicator")
    val indicator: MutableList<IndicatorItem?>? = null
}
