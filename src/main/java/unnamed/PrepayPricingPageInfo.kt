/*
 * Adds a plan comparison, read from the planFeature key, to the prepay page.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PrepayPricingPageInfo : PrepayPage() {
    @SerializedName("planFeature")
    val planFeature: PlanComparison? = null
}
