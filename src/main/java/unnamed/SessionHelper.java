package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Knows which activity the recording session is attached to. The activity is held weakly, so a
 * destroyed screen is never kept alive by the session.
 */
public class SessionHelper {

    private WeakReference<Activity> attached = new WeakReference<Activity>(null);

    public void attach(Activity activity) {
        attached = new WeakReference<Activity>(activity);
    }

    /**
     * Detaching another activity than the attached one changes nothing.
     */
    public void detach(Activity activity) {
        if (attached.get() == activity) {
            attached = new WeakReference<Activity>(null);
        }
    }

    /** The attached activity, or null when none is attached or it is gone. */
    public Activity getActivity() {
        return attached.get();
    }
}
