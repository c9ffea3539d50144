package unnamed;

import android.app.Activity;

/**
 * Keeps the content transfer activity that the received-apps screens work in; the screens set it
 * before they read the app list.
 */
public class AppCacheManager {

    private static AppCacheManager instance;
    private Activity activity;

    public static synchronized AppCacheManager getInstance() {
        if (instance == null) {
            instance = new AppCacheManager();
        }
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Binds the manager to the screen that is about to show the app list.
     */
    public void init(Activity activity) {
        setActivity(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
