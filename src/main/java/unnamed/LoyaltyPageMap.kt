/*
 * Gson-mapped page map whose loyaltyProgramDetailsPRS key yields a PlanFeaturesModule.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LoyaltyPageMap(
    @SerializedName("loyaltyProgramDetailsPRS")
    val loyaltyProgramDetailsPRS: PlanFeaturesModule? = null
)
