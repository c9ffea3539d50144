/*
 * Fixed timeouts of 30000 ms (thirty seconds) for both connecting and reading; each getter returns
 * its constant unchanged.
 */
package unnamed;

/**
 * The network settings of the release build.
 */
public class NetworkStackConfigImpl implements NetworkConfig {

    private static final int CONNECT_TIMEOUT_MS = 30000;
    private static final int READ_TIMEOUT_MS = 30000;

    @Override
    public int getConnectTimeoutMs() {
        return CONNECT_TIMEOUT_MS;
    }

    @Override
    public int getReadTimeoutMs() {
        return READ_TIMEOUT_MS;
    }
}
