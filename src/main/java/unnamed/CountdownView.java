package unnamed;

import com.cybemex.mobilefirst.loyalty.models.chooserewards.CountdownReward;

/**
 * Shows or hides the countdown display for one countdown reward.
 */
public interface CountdownView {
    void showCountdown(CountdownReward card);
    void hideCountdown(CountdownReward card);
}
