package unnamed;

import android.content.Context;

/**
 * Touch listener that reports flings in the four directions, with vertical swipes named top and
 * bottom. The gesture recognition is GestureTouchListener's; subclasses override the callbacks
 * they react to.
 */
public class SwipeTouchListener extends GestureTouchListener {

    public SwipeTouchListener(Context context) {
        super(context);
    }

    @Override
    public final void onSwipeUp() {
        onSwipeTop();
    }

    @Override
    public final void onSwipeDown() {
        onSwipeBottom();
    }

    public void onSwipeTop() {
    }

    public void onSwipeBottom() {
    }
}
