package unnamed;

/**
 * Connect timeout and reconnect limit of a channel SocketClient. The client counts its failed
 * attempts here; shouldRetry tells the owner when the attempts are used up, after which it stops
 * the socket itself.
 */
public class SocketOptions {
    private int connectTimeout = 0;
    private int maxReconnects = 0;
    private int attempts = 0;

    public SocketOptions setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public SocketOptions setMaxReconnects(int maxReconnects) {
        this.maxReconnects = maxReconnects;
        return this;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getMaxReconnects() {
        return maxReconnects;
    }

    /** True when every allowed reconnect attempt has been made. */
    public boolean shouldRetry() {
        return attempts >= maxReconnects;
    }

    /** Counts one more reconnect; false when none is left. */
    synchronized boolean takeAttempt() {
        if (attempts >= maxReconnects) {
            return false;
        }
        attempts++;
        return true;
    }

    /** A successful connect gives the full number of attempts back. */
    synchronized void resetAttempts() {
        attempts = 0;
    }
}
