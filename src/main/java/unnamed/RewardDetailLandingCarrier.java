/*
 * Carries one RewardDetailLandingResponse, set once in the constructor, so the whole response can
 * be passed as a single object.
 */
package unnamed;

import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetailLandingResponse;

public class RewardDetailLandingCarrier {
    private final RewardDetailLandingResponse detailLanding;

    public RewardDetailLandingCarrier(RewardDetailLandingResponse detailLanding) {
        this.detailLanding = detailLanding;
    }

    public RewardDetailLandingResponse getDetailLanding() {
        return detailLanding;
    }
}
