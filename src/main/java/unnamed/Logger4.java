package unnamed;

import android.util.Log;

import java.util.Locale;

/**
 * Logger of the session-recording client. Messages are format patterns with their arguments.
 * Debug, info, warn and error output appears only while logging is enabled (the client-mode
 * activation state); log() messages, meant for the app developer, always appear.
 */
public class Logger4 {

    private static final String TAG_PREFIX = "CSLIB";

    private static volatile boolean enabled;

    private final String tag;

    public Logger4(String name) {
        this.tag = name == null || name.isEmpty() ? TAG_PREFIX : TAG_PREFIX + "|" + name;
    }

    public static void setEnabled(boolean enabled) {
        Logger4.enabled = enabled;
    }

    protected static boolean isEnabled() {
        return enabled;
    }

    public static void d(String tag, String message) {
        if (enabled) {
            Log.d(tag, String.valueOf(message));
        }
    }

    protected static String format(String format, Object... args) {
        if (format == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(Locale.US, format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }

    public void debug(String format, Object... args) {
        if (enabled) {
            Log.d(tag, format(format, args));
        }
    }

    public void info(String format, Object... args) {
        if (enabled) {
            Log.i(tag, format(format, args));
        }
    }

    public void warn(Throwable throwable, String format, Object... args) {
        if (enabled) {
            Log.w(tag, format(format, args), throwable);
        }
    }

    public void error(Throwable throwable, String format, Object... args) {
        if (enabled) {
            Log.e(tag, format(format, args), throwable);
        }
    }

    /**
     * Messages for the app developer, shown whether or not logging is enabled.
     */
    public void log(String format, Object... args) {
        Log.i(tag, format(format, args));
    }
}
