/*
 * Wraps a RewardDetailLandingResponse; the field is public as well as final, so callers can read
 * it directly or through the getter.
 */
package unnamed;

import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetailLandingResponse;

public class RewardDetailLandingWrapper {
    public final RewardDetailLandingResponse detailLanding;

    public RewardDetailLandingWrapper(RewardDetailLandingResponse detailLanding) {
        this.detailLanding = detailLanding;
    }

    public RewardDetailLandingResponse getDetailLanding() {
        return detailLanding;
    }
}
