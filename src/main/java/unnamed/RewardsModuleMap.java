package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The modules of the use-rewards response: the ready-to-use rewards and the rewards history.
 */
public class RewardsModuleMap {

    @Expose
    @SerializedName("rewardsReadyToUse")
    private RewardsReadyPage rewardsReadyToUse;

    @Expose
    @SerializedName("rewardsHistory")
    private RewardsHistoryPage rewardsHistory;

    public RewardsReadyPage getRewardsReadyToUse() {
        return rewardsReadyToUse;
    }

    public RewardsHistoryPage getRewardsHistory() {
        return rewardsHistory;
    }
}
