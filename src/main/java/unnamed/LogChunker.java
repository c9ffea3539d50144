package unnamed;

/**
 * Writes long analytics log text in pieces of at most 2000 characters, so each log entry stays
 * short. Example: 4500 characters are logged as 2000, 2000 and 500.
 */
public final class LogChunker {

    private static final String TAG = "AnalyticsLog";
    private static final int CHUNK_SIZE = 2000;

    private LogChunker() {
    }

    public static void logChunked(String message) {
        if (message == null) return;
        for (int start = 0; start < message.length(); start += CHUNK_SIZE) {
            FileLogger2.debug(TAG, message.substring(start, Math.min(message.length(), start + CHUNK_SIZE)));
        }
    }
}
