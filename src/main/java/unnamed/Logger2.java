/*
 * Sends log messages to MobileCore.log at debug, warning or error level. The formatted variants
 * put the tag and a level label in front before applying String.format, and the short aliases
 * forward to the same three levels.
 */
package unnamed;

import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;

public class Logger2 {
    public static void logDebug(final String tag, final String message) {
        MobileCore.log(LoggingMode.DEBUG, tag, message);
    }

    public static void logWarning(final String tag, final String message) {
        MobileCore.log(LoggingMode.WARNING, tag, message);
    }

    public static void logDebugFormatted(final String format, final Object... args) {
        // With arguments, tag and label are joined into the format first, so
        // logDebugFormatted("id=%s", 7) logs "<tag> Debug : id=7"; without arguments the text is
        // appended as is and percent signs are not interpreted.
        String message = args != null && args.length > 0 ?
                String.format(String.format("%s Debug : %s", TargetConstants.TAG, format), args) :
                " Debug : " + format;

        logDebug(TargetConstants.TAG, message);
    }

    static void logWarningFormatted(final String format, final Object... args) {
        // Builds the message the same way as logDebugFormatted, with a Warning label.
        String message = args != null && args.length > 0 ?
                String.format(String.format("%s Warning : %s", TargetConstants.TAG, format), args) :
                " Warning : " + format;

        logWarning(TargetConstants.TAG, message);
    }

    public static void logError(final String tag, final String message) {
        MobileCore.log(LoggingMode.ERROR, tag, message);
    }

    // Short names the app's callers use; info has no level of its own and goes out as debug.
    public static void d(final String tag, final String message) { logDebug(tag, message); }

    public static void debug(final String tag, final String message) { logDebug(tag, message); }

    public static void i(final String tag, final String message) { logDebug(tag, message); }

    public static void info(final String tag, final String message) { logDebug(tag, message); }

    public static void e(final String tag, final String message) { logError(tag, message); }

    public static void error(final String tag, final String message) { logError(tag, message); }
}
