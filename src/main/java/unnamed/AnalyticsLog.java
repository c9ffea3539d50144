/*
 * Routes every call to d: e and i prefix the tag with ANALYTICS:, and the logX methods forward
 * unchanged. Because d has an empty body, nothing is output.
 */
package unnamed;

public class AnalyticsLog {

    public static void e(String tag, String message) {
        d("ANALYTICS:" + tag, message);
    }

    public static void d(String tag, String message) {
    }

    public static void i(String tag, String message) {
        d("ANALYTICS:" + tag, message);
    }

    public static void logDebug(String tag, String message) {
        d(tag, message);
    }

    public static void logInfo(String tag, String message) {
        i(tag, message);
    }

    public static void logError(String tag, String message) {
        e(tag, message);
    }
}
