package unnamed;

import android.util.Log;

/**
 * Debug logging of the video player and its catalog loader.
 */
public final class VideoLog {

    private VideoLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
