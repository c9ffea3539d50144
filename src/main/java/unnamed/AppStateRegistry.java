package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the voice assistant's screen that is showing now. Held weakly, so a finished screen can go.
 */
public final class AppStateRegistry {

    private static AppStateRegistry instance;

    private WeakReference<Activity> current = new WeakReference<Activity>(null);

    private AppStateRegistry() {
    }

    public static synchronized AppStateRegistry getInstance() {
        if (instance == null) {
            instance = new AppStateRegistry();
        }
        return instance;
    }

    public synchronized void register(Activity activity) {
        current = new WeakReference<Activity>(activity);
    }
}
