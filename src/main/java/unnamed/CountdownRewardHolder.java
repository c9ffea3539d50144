/*
 * Carries one CountdownReward, fixed at construction, so it can travel as a single object and be
 * read back.
 */
package unnamed;

import com.cybemex.mobilefirst.loyalty.models.chooserewards.CountdownReward;

public class CountdownRewardHolder {
    private final CountdownReward countdownReward;

    public CountdownRewardHolder(CountdownReward countdownReward) {
        this.countdownReward = countdownReward;
    }

    public CountdownReward getCountdownReward() {
        return countdownReward;
    }
}
