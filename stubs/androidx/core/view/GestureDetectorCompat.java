// Stand-in for androidx.core.view.GestureDetectorCompat (AndroidX Core): only the members this app calls.
package androidx.core.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/** Detects taps, long presses, scrolls and flings in a touch stream; the platform detector does the work. */
public final class GestureDetectorCompat {
    private final GestureDetector mDetector;

    public GestureDetectorCompat(Context context, GestureDetector.OnGestureListener listener) {
        mDetector = new GestureDetector(context, listener);
    }

    /** Feeds one event; true when the listener consumed a gesture it completes. */
    public boolean onTouchEvent(MotionEvent event) {
        return mDetector.onTouchEvent(event);
    }
}
