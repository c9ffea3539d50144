package unnamed;

import android.os.SystemClock;

import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardID;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps, per reward id, the moment its countdown ends, so that a countdown header bound later
 * (after a page change, or rebuilt from a parcel) shows the time really left rather than the
 * time the server sent.
 */
public final class RemainingTimeCalculator {

    private static final Map<String, Long> DEADLINES = new HashMap<>();

    private RemainingTimeCalculator() {
    }

    /**
     * Records that the reward's countdown has remainingMillis left from now.
     */
    public static synchronized void startCountdown(RewardID rewardId, long remainingMillis) {
        if (rewardId != null && rewardId.getID() != null) {
            DEADLINES.put(rewardId.getID(), SystemClock.elapsedRealtime() + remainingMillis);
        }
    }

    /**
     * Milliseconds left for the reward (0 once it has ended), or -1 when no countdown was recorded
     * for it.
     */
    public static synchronized long remainingTimeOf(RewardID rewardId) {
        if (rewardId == null || rewardId.getID() == null) {
            return -1L;
        }
        Long deadline = DEADLINES.get(rewardId.getID());
        if (deadline == null) {
            return -1L;
        }
        return Math.max(0L, deadline - SystemClock.elapsedRealtime());
    }
}
