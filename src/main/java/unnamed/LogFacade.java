package unnamed;

public class LogFacade {
    private static volatile LogSink delegate = new DefaultLogSink();

    public static synchronized LogSink getDelegate() {
        LogSink sink;
        synchronized (LogFacade.class) {
            sink = delegate;
        }
        return sink;
    }
    public static void debug(String str, String str2) {
        LogSink sink = getDelegate();
        if (sink != null) {
            sink.debug(str, str2);
        }
    }
    public static void debug(String str, String str2, Throwable th) {
        LogSink sink = getDelegate();
        if (sink != null) {
            sink.debugThrowable(str, str2, th);
        }
    }
    public static void error(String str, String str2) {
        LogSink sink = getDelegate();
        if (sink != null) {
            sink.error(str, str2);
        }
    }
    public static boolean isLoggable(String str, int i) {
        LogSink sink = getDelegate();
        if (sink != null && sink.isLoggable(str, i)) {
            return true;
        }
        return false;
    }
}
