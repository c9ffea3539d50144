package unnamed;

/**
 * d does nothing, so e and i, which forward to it, also output nothing.
 */
public class AnalyticsLog {

    public static void e(String tag, String message) {
        d("ANALYTICS:" + tag, message);
    }

    public static void d(String tag, String message) {
    }

    public static void i(String tag, String message) {
        d("ANALYTICS:" + tag, message);
    }
}
