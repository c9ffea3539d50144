package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The pages sent with the use-rewards response; only the used/expired rewards page is read.
 */
public class PageMap2 {

    @Expose
    @SerializedName("usedExpiredRewardsPage")
    private RewardsReadyPage usedExpiredRewardsPage;

    public RewardsReadyPage getUsedExpiredRewardsPage() {
        return usedExpiredRewardsPage;
    }
}
