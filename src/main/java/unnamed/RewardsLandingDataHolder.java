/*
 * Holds a RewardsLandingResponse in a final field, returning the same reference that was given to
 * the constructor on each get.
 */
package unnamed;

import com.cybemex.mobilefirst.loyalty.models.RewardsLandingResponse;

public class RewardsLandingDataHolder {
    private final RewardsLandingResponse rewardsLandingData;

    public RewardsLandingDataHolder(RewardsLandingResponse rewardsLandingData) {
        this.rewardsLandingData = rewardsLandingData;
    }

    public RewardsLandingResponse getRewardsLandingData() {
        return rewardsLandingData;
    }
}
