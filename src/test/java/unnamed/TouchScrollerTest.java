/*
 * Robolectric test that drives a TouchScroller subclass with synthetic touch events and sums the
 * deltas its listener receives. The subclass reads position from the y axis and stubs the fling
 * and scroll hooks, so only drag handling adds to the total.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Dragging reports as much scrolling as the finger moved, fractions included. */
@RunWith(RobolectricTestRunner.class)
public class TouchScrollerTest {

    /**
     * Running total of onScroll deltas; JUnit makes a new instance per test, so it starts at 0.
     */
    private int scrolled;

    @Test
    public void dragReportsTheWholeMove() {
        TouchScroller scroller = new TouchScroller(RuntimeEnvironment.getApplication(), new TouchScroller.ScrollListener() {
            public void onDown() {}
            public void onTouchUp() {}
            public void onStarted() {}
            public void onScroll(int delta) { scrolled += delta; }
            public void onFinished() {}
            public void onScrollEnd() {}
        }) {
            protected float getPosition(MotionEvent event) { return event.getY(); }
            protected void startFling(int currentOffset, int velocityX, int velocityY) {}
            protected void startScroll(int velocity, int time) {}
            protected int getCurrentPosition() { return 0; }
            protected int getFinalPosition() { return 0; }
        };
        scroller.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0f, 0));
        scroller.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0, 1.5f, 0));
        scroller.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 0, 3f, 0));
        // The finger moves from 0 to 1.5 to 3. Dropping each step's fraction would report 1 + 1 =
        // 2, so 3 is reached only if the half pixels add up.
        assertEquals(3, scrolled);
    }
}
