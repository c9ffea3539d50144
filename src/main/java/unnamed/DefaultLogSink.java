package unnamed;

import android.util.Log;

/**
 * The log sink used until another is installed: writes to the Android log under the given tag.
 */
public class DefaultLogSink implements LogSink {

    @Override
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void debugThrowable(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    @Override
    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    @Override
    public boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }
}
