/*
 * Creates a countdown view with no reward attached, gives it two days of time and starts it. It
 * then runs the main looper and checks that the first word of the time element's description is
 * 02.
 */
package com.cybemex.mobilefirst.loyalty.views.custom.countdown;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A reward countdown given only a time counts down on screen. */
@RunWith(RobolectricTestRunner.class)
public class CountdownRewardViewTest {

    @Test
    public void countdownWithoutARewardTicks() {
        CountdownRewardView view = new CountdownRewardView(RuntimeEnvironment.getApplication(), null);
        // 2 * 24 * 60 * 60 * 1000 is 172,800,000 ms, which is two days, so the leading two-digit
        // field reads 02.
        view.setRemainingTime(2 * 24 * 60 * 60 * 1000L);
        view.start();
        // Idling runs whatever start posted to the main looper before the description is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("02", view.getTimeElement().getDescription().split(" ")[0]);
    }
}
