package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller that scrolls more slowly by stretching the scroll duration.
 */
public class SlowScroller extends Scroller {
    /**
     * Each scroll takes three times the requested duration, truncated to int. For example, 250 ms
     * becomes 750 ms.
     */
    private final double speedMultiplier = 3.0;

    public SlowScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy,
                            int duration) {
        // Stretch the requested duration to slow the scroll down
        super.startScroll(startX, startY, dx, dy, (int) (duration * speedMultiplier));

    }
}
