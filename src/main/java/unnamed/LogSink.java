/*
 * Receiver for what LogFacade forwards: plain debug messages, debug messages with a throwable,
 * errors, and a per-tag level query.
 */
package unnamed;

public interface LogSink {
    void debug(String tag, String message);
    void debugThrowable(String tag, String message, Throwable throwable);
    void error(String tag, String message);
    boolean isLoggable(String tag, int level);
}
