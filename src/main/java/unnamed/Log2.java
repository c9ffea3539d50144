package unnamed;

/**
 * Debug log lines of the voice assistant, written through the app's logger.
 */
public final class Log2 {

    private Log2() {
    }

    public static void debug(String tag, String message) {
        Logger2.debug(tag, message);
    }
}
