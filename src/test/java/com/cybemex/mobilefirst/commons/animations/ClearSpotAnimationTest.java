/*
 * Builds an arc view with one gray series and a ClearSpotAnimation whose listener stops the
 * animation as soon as it reports that it has started. It then idles the main looper for 15 s and
 * expects the status to be the end state.
 */
package com.cybemex.mobilefirst.commons.animations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;

import com.cybemex.mobilefirst.commons.animations.charts.SeriesItem;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A clear spot stopped while its arc repeats still runs its end arc, so it ends. */
@RunWith(RobolectricTestRunner.class)
public class ClearSpotAnimationTest {

    @Test
    public void clearSpotStoppedWhileRepeatingEnds() {
        CustomArcView arc = new CustomArcView(RuntimeEnvironment.getApplication());
        // setRange(0f, 100f, 0f) gives the arc a series to draw over.
        arc.addSeries(new SeriesItem.Builder(Color.GRAY).setRange(0f, 100f, 0f).build());
        // A one-element array lets the lambda reach the animation, which is created only after the
        // listener; a lambda can capture only effectively final variables.
        final ClearSpotAnimation[] animation = new ClearSpotAnimation[1];
        // The dynamic proxy implements the listener interface without writing out every method;
        // every call returns null, and only the start callback does anything.
        ClearSpotAnimation.ClearSpotAnimationEventsListener stopOnStart = (ClearSpotAnimation.ClearSpotAnimationEventsListener)
                Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ClearSpotAnimation.ClearSpotAnimationEventsListener.class},
                        (proxy, method, args) -> {
                            if (method.getName().equals("onClearSpotAnimationStarted")) {
                                animation[0].stopClearSpot();
                            }
                            return null;
                        });
        animation[0] = new ClearSpotAnimation(arc, Color.BLACK, stopOnStart, "data");
        // The test passes only if the status reaches the end state within the 15 s idled below,
        // after the stop called from the start callback.
        animation[0].startClearSpot(60000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(ClearSpotAnimation.StatusType.STATUS_CLEAR_SPOT_END, animation[0].getStatusType());
    }
}
