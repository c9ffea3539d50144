package unnamed;

import android.util.Log;

/**
 * Debug log of the cast video screens.
 */
public final class CastLogger {

    private CastLogger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
