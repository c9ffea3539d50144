package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds the chat's pending poll requests on one main-thread handler, so they can all be stopped
 * at once when the app goes to the background.
 */
public class PollingRegistry {

    private static PollingRegistry instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized PollingRegistry getInstance() {
        if (instance == null) {
            instance = new PollingRegistry();
        }
        return instance;
    }

    /** Drops every pending poll request. */
    public void stopAll() {
        handler.removeCallbacksAndMessages(null);
    }
}
