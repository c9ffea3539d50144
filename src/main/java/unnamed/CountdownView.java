package unnamed;

import com.cybemex.mobilefirst.loyalty.models.chooserewards.CountdownReward;

/**
 * Shows or hides the countdown display for one countdown reward, and hears when its countdown
 * reaches zero (once) and when its time is read after it ran out.
 */
public interface CountdownView {
    void showCountdown(CountdownReward card);
    void hideCountdown(CountdownReward card);
    void onCountdownComplete(CountdownReward card);
    void onCountdownExpired(CountdownReward card);
}
