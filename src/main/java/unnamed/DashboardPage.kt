/*
 * Gson maps each field to the JSON key in its annotation, and a key absent from the payload leaves
 * that section null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DashboardPage : BasePage4()
{
    @SerializedName("dashboardHeader")
    val dashboardHeader: AppDownloadHeader? = null

    /**
     * The JSON key differs from the Kotlin name.
     */
    @SerializedName("verizonDollarBalanceLookup")
    val dollarBalanceLookup: List<DollarBalanceItem>? = null

    @SerializedName("rewards")
    val rewards: RewardsSection? = null

    @SerializedName("moreRewards")
    val moreRewards: MoreRewardsSection? = null

    @SerializedName("verizonLookup")
    val lookup: LookupSection? = null

    @SerializedName("faq")
    val faq: FaqSection? = null
}
