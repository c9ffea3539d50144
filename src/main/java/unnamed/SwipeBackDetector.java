package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.cybemex.geofencing.smart.activity.BaseActivity;

/**
 * Sees every touch of an in-store screen first: a quick, mostly horizontal fling to the right goes
 * back, as the back key would, and is consumed; every other touch goes on to the views.
 */
public class SwipeBackDetector extends GestureDetector.SimpleOnGestureListener {

    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;

    private final BaseActivity activity;
    private final GestureDetector detector;

    public SwipeBackDetector(BaseActivity activity, Context context) {
        this.activity = activity;
        this.detector = new GestureDetector(context, this);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || e2 == null) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        if (Math.abs(dy) > SWIPE_MAX_OFF_PATH) {
            return false;
        }
        if (dx > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
            activity.onBackPressed();
            return true;
        }
        return false;
    }
}
