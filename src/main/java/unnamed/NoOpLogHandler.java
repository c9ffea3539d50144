/*
 * Implements LogHandler with every level discarded, so logging routed through it produces no
 * output. The one exception is the constructor: creating an instance writes a single debug line
 * through android.util.Log.
 */
package unnamed;

import android.util.Log;

import com.cybemex.mobilefirst.core.models.LogHandler;

public class NoOpLogHandler implements LogHandler {

    /**
     * Tag used only for that constructor message.
     */
    private static final String TAG = "ipq";

    public NoOpLogHandler() {
        Log.d(TAG, "instance of EmptyLogHandler created.");
    }

    /**
     * Verbose, debug, info, warning and error calls all return without doing anything, with or
     * without a throwable.
     */
    @Override
    public void v(String tag, String message) {
        // no-op
    }

    @Override
    public void v(String tag, String message, Throwable throwable) {
        // no-op
    }

    @Override
    public void d(String tag, String message) {
        // no-op
    }

    @Override
    public void d(String tag, String message, Throwable throwable) {
        // no-op
    }

    @Override
    public void i(String tag, String message) {
        // no-op
    }

    @Override
    public void i(String tag, String message, Throwable throwable) {
        // no-op
    }

    @Override
    public void w(String tag, String message) {
        // no-op
    }

    @Override
    public void w(String tag, String message, Throwable throwable) {
        // no-op
    }

    @Override
    public void e(String tag, String message) {
        // no-op
    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
        // no-op
    }

}
