/*
 * Pairs a together-rewards RewardDetailsModule with a LevelDetailsModule; each is null when its
 * key is absent.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RewardsContainer {

   @Expose
    @SerializedName("togetherRewardDetails")
    val togetherRewardDetails: RewardDetailsModule? = null

    @Expose
    @SerializedName("levelDetails")
    val levelDetails: LevelDetailsModule? = null
}
