/*
 * Groups the reward blocks for one level. The next, current and manage-enrollment blocks use
 * RewardDetailsModule, while the highest-level and card blocks use MonthRewardsModule.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CurrentLevelDetails {
    /**
     * The JSON key is the all-lowercase "nextlevel" form.
     */
    @SerializedName("nextlevelRewardDetails")
    val nextLevelRewardDetails: RewardDetailsModule? = null

    @SerializedName("currentRewardDetails")
    val currentRewardDetails: RewardDetailsModule? = null

    @SerializedName("highestLevelRewardDetails")
    val highestLevelRewardDetails: MonthRewardsModule? = null

    @SerializedName("cardDetails")
    val cardDetails: MonthRewardsModule? = null

    @SerializedName("manageEnrollment")
    val manageEnrollment: RewardDetailsModule? = null
}
