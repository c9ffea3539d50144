/*
 * Static logging front that forwards each call to one replaceable LogSink, which starts as a
 * DefaultLogSink. Every method reads the sink through getDelegate and does nothing when it is
 * null; in that case isLoggable reports false.
 */
package unnamed;

public class LogFacade {
    /**
     * volatile, so a sink swapped in on one thread is seen by callers on other threads.
     */
    private static volatile LogSink delegate = new DefaultLogSink();

    public static synchronized LogSink getDelegate() {
        LogSink sink;
        synchronized (LogFacade.class) {
            sink = delegate;
        }
        return sink;
    }
    public static void debug(String tag, String message) {
        LogSink sink = getDelegate();
        if (sink != null) {
            sink.debug(tag, message);
        }
    }
    public static void debug(String tag, String message, Throwable throwable) {
        LogSink sink = getDelegate();
        if (sink != null) {
            sink.debugThrowable(tag, message, throwable);
        }
    }
    public static void error(String tag, String message) {
        LogSink sink = getDelegate();
        if (sink != null) {
            sink.error(tag, message);
        }
    }
    public static boolean isLoggable(String tag, int level) {
        LogSink sink = getDelegate();
        if (sink != null && sink.isLoggable(tag, level)) {
            return true;
        }
        return false;
    }
}
