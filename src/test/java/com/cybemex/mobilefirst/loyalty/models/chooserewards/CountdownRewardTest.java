package com.cybemex.mobilefirst.loyalty.models.chooserewards;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A reward countdown that runs out marks the reward complete instead of crashing. */
@RunWith(RobolectricTestRunner.class)
public class CountdownRewardTest {

    @Test
    public void countdownReachingZeroCompletes() {
        CountdownReward reward = new CountdownReward(new RewardType("1", "countdown", "rewards"), "Flash deal", null, null, 1000L);
        reward.setRemainingTime(0L);
        assertTrue(reward.isCompleted());
    }
}
