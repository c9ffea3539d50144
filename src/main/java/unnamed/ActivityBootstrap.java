/*
 * Stores the given activity, records this object as the static instance, and passes the activity
 * to AppCacheManager.
 */
package unnamed;

import android.app.Activity;

public class ActivityBootstrap {

    private static final String TAG = "fli";

    Activity activity;
    private static ActivityBootstrap instance;

    public ActivityBootstrap(Activity activity) {
        this.activity = activity;
        instance = this;
        AppCacheManager.getInstance().setActivity(activity);

    }

}
