/*
 * Keeps one RewardsLandingResponse, set once by the constructor, so the response can be handed on
 * as one object and read back unchanged.
 */
package unnamed;

import com.cybemex.mobilefirst.loyalty.models.RewardsLandingResponse;

public class RewardsLandingResponseHolder {
    private final RewardsLandingResponse rewardsLandingResponse;

    public RewardsLandingResponseHolder(RewardsLandingResponse rewardsLandingResponse) {
        this.rewardsLandingResponse = rewardsLandingResponse;
    }

    public RewardsLandingResponse getRewardsLandingResponse() {
        return rewardsLandingResponse;
    }
}
