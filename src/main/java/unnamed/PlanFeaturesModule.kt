/*
 * A BasePage carrying a list of PlanFeature rows, used by LoyaltyPageMap.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PlanFeaturesModule(
    @SerializedName("planFeatures")
    val planFeatures: List<PlanFeature>? = null
) : BasePage()
