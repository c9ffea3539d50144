/*
 * Carries one RewardsLandingResponse, fixed in the constructor, for passing as a single object and
 * reading back.
 */
package unnamed;

import com.cybemex.mobilefirst.loyalty.models.RewardsLandingResponse;

public class RewardsLandingAltHolder {
    private final RewardsLandingResponse rewardsLanding;

    public RewardsLandingAltHolder(RewardsLandingResponse rewardsLanding) {
        this.rewardsLanding = rewardsLanding;
    }

    public RewardsLandingResponse getRewardsLanding() {
        return rewardsLanding;
    }
}
