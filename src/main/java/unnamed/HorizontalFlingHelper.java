/*
 * Horizontal form of TouchScroller: it maps the inherited position, scroll and fling hooks onto
 * the x axis of the shared scroller and of touch events, and keeps y fixed at 0.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

public class HorizontalFlingHelper extends TouchScroller {

    public HorizontalFlingHelper(Context context, ScrollListener listener) {
        super(context, listener);
    }

    @Override
    protected int getCurrentPosition() {
        return scroller.getCurrX();
    }

    @Override
    protected int getFinalPosition() {
        return scroller.getFinalX();
    }

    @Override
    protected float getPosition(MotionEvent event) {
        return event.getX();
    }

    @Override
    protected void startScroll(int distance, int duration) {
        // The scroll starts from x 0, so distance is relative to the current position and not an
        // absolute target.
        scroller.startScroll(0, 0, distance, 0, duration);
    }

    @Override
    protected void startFling(int velocityPosition, int velocity, int duration) {
        // The sign of velocity is flipped before it reaches the scroller; the x limits are as wide
        // as an int allows and the y range is pinned to 0.
        scroller.fling(velocityPosition, 0, -velocity, 0, -Integer.MAX_VALUE,
                Integer.MAX_VALUE, 0, 0);
    }
}
