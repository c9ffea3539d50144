package unnamed;

import android.app.Activity;

/**
 * Base of the recorder's activity handlers: a resumed activity is timed with the clock, and when
 * it pauses the tracker is told about it with the time it was resumed.
 */
public abstract class BaseActivityHandler<T extends ScreenTracker2> {

    protected final Clock clock;
    private Activity resumedActivity;
    private long resumedAt;

    public BaseActivityHandler(Clock clock) {
        this.clock = clock;
    }

    public abstract void onResume(Activity activity);

    public abstract void onPauseWith(Activity activity, T screenTracker);

    protected void handleResume(Activity activity) {
        resumedActivity = activity;
        resumedAt = clock.currentTimeMillis();
    }

    /**
     * Only the activity that was resumed last is tracked; a pause of any other is ignored.
     */
    protected void handlePause(Activity activity, T screenTracker) {
        if (activity != null && activity == resumedActivity && screenTracker != null) {
            screenTracker.trackActivity(activity, resumedAt);
        }
        resumedActivity = null;
    }
}
