package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;

/**
 * <p>Helper class for extensive logging
 *
 */
public final class LogHelper {

    /**
     * A null message throws. Example: 9500 chars are logged as 4000, 4000 and 1500. A message of
     * exactly 40000 chars is still chunked.
     */
    public static void logLongMessage(String longMessage) {
        // Logs in chunks of 4000 chars; messages longer than 40000 chars are dropped
        if (longMessage.length() < 4000) {
            MobileFirstApplication.getLogHandler().d("LogExtensor", longMessage);
        } else if (longMessage.length() > 40000) {
            return;
        } else {
            MobileFirstApplication.getLogHandler().d("LogExtensor",
                    longMessage.substring(0, 4000));
            logLongMessage(longMessage.substring(4000, longMessage.length()));
        }
    }

}
