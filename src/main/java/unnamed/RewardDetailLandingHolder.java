/*
 * Holds a RewardDetailLandingResponse in a final field, so the reference given to the constructor
 * is the one the getter always returns.
 */
package unnamed;

import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetailLandingResponse;

public class RewardDetailLandingHolder {
    private final RewardDetailLandingResponse detailLanding;

    public RewardDetailLandingHolder(RewardDetailLandingResponse detailLanding) {
        this.detailLanding = detailLanding;
    }

    public RewardDetailLandingResponse getDetailLanding() {
        return detailLanding;
    }


}
