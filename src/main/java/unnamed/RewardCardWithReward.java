/*
 * Reward card that adds one nested Reward, read from the "reward" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RewardCardWithReward extends RewardCardBase {
    @SerializedName("reward")
    private Reward reward;

    public Reward getReward() {
        return reward;
    }
}
