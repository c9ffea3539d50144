package unnamed;

import android.app.Activity;

/**
 * Closes the screen once the slide-out animation that was started with it is over.
 */
public class FinishRunnable implements Runnable {

    private final Activity activity;

    public FinishRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
