/*
 * Builds a SearchBox in the application context, finds its mic view and drives it with synthetic
 * taps. It checks the mic's numeric state while recording, after the box closes the voice view,
 * and after it stops recording.
 */
package com.cybemex.voice.vtt.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.cybemex.vva.persistentsearch.SearchBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ViewIds;

/** When listening ends without a result, the search box's mic is drawn idle again. */
@RunWith(RobolectricTestRunner.class)
public class SearchVoiceViewTest {

    /**
     * A tap is a down event followed by an up event at the same point 50 ms later, dispatched
     * straight to the view so that its own touch handling runs.
     */
    private static void tap(SearchVoiceView mic) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0);
        mic.dispatchTouchEvent(down);
        mic.dispatchTouchEvent(up);
        // Events from MotionEvent.obtain come from a pool, so they are recycled once they have
        // been dispatched.
        down.recycle();
        up.recycle();
    }

    @Test
    public void micIsIdleAgainWhenListeningEnds() {
        Context context = RuntimeEnvironment.getApplication();
        SearchBox box = new SearchBox(context);
        SearchVoiceView mic = (SearchVoiceView) box.findViewById(ViewIds.mic);

        tap(mic);
        assertEquals(2, mic.getState()); // recording look

        box.closeVoiceView();
        assertEquals(0, mic.getState()); // idle mic

        tap(mic);
        // The second tap starts listening again, and stopRecoreding has to bring the state back to
        // 0 just as closeVoiceView did.
        box.stopRecoreding();
        assertEquals(0, mic.getState());
    }
}
