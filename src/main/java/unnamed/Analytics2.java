package unnamed;

import android.app.Activity;
import android.util.Log;

/**
 * Screen analytics of the session-analytics service: the app reports the name of each screen it
 * shows; the name last reported is kept as the current screen.
 */
public final class Analytics2 {

    private static final String TAG = "Analytics2";

    private static String currentScreenName;

    private Analytics2() {
    }

    /** Reports that the screen with this name is now shown. */
    public static synchronized void sendScreenName(String screenName) {
        currentScreenName = screenName;
        Log.d(TAG, "screen: " + screenName);
    }

    /** Reports that the activity now shows the screen with this name. */
    public static void trackScreen(Activity activity, String screenName) {
        sendScreenName(screenName);
    }
}
