package com.cybemex.mobilefirst.core.models;

/**
 * Log sink used across the app, one method per level, each with an optional throwable. The
 * application graph supplies the implementation; NoOpLogHandler discards everything. The long
 * names (debug, info, warn, error, logDebug) are the same levels.
 */
public interface LogHandler {

    void v(String tag, String message);

    void v(String tag, String message, Throwable throwable);

    void d(String tag, String message);

    void d(String tag, String message, Throwable throwable);

    void i(String tag, String message);

    void i(String tag, String message, Throwable throwable);

    void w(String tag, String message);

    void w(String tag, String message, Throwable throwable);

    void e(String tag, String message);

    void e(String tag, String message, Throwable throwable);

    default void debug(String tag, String message) {
        d(tag, message);
    }

    default void logDebug(String tag, String message) {
        d(tag, message);
    }

    default void info(String tag, String message) {
        i(tag, message);
    }

    default void warn(String tag, String message) {
        w(tag, message);
    }

    default void error(String tag, String message) {
        e(tag, message);
    }

    default void error(String tag, String message, Throwable throwable) {
        e(tag, message, throwable);
    }
}
