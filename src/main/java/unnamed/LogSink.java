package unnamed;

public interface LogSink {
    void debug(String str, String str2);
    void debugThrowable(String str, String str2, Throwable th);
    void error(String str, String str2);
    boolean isLoggable(String str, int i);
}
