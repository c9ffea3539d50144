package unnamed;

import android.util.Log;

/**
 * Log helper of the content transfer and card encryption code: each line goes to the system log
 * under the caller's tag.
 */
public final class Logger5 {

    private Logger5() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
