package unnamed;

import android.util.Log;

/**
 * Logger with both the instance API of Logger4 and static tag-based calls. The static calls log
 * at their own level whenever Logger4 logging is enabled; d(tag, message, extra) adds the extra
 * detail after the message.
 */
public class Logger3 extends Logger4 {

    public Logger3(String name) {
        super(name);
    }

    /**
     * @param clientFacing true for the logger of messages meant for the app developer, which has
     *                     no name of its own.
     */
    public Logger3(boolean clientFacing) {
        super(clientFacing ? "" : "Internal");
    }

    public static void i(String tag, String message) {
        if (isEnabled()) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void w(String tag, String message) {
        if (isEnabled()) {
            Log.w(tag, String.valueOf(message));
        }
    }

    public static void d(String tag, String message, String extra) {
        if (isEnabled()) {
            Log.d(tag, message + " " + extra);
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        if (isEnabled()) {
            Log.e(tag, String.valueOf(message), throwable);
        }
    }
}
