/*
 * Holds a host and port that can be turned into a socket address or a "host:port" string.
 */
package unnamed;

import java.net.InetSocketAddress;

class HostPort {
    private final String host;
    private final int port;

    private transient String cachedString;

    HostPort(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /**
     * A new InetSocketAddress is built on every call, and this constructor tries to resolve the
     * host name.
     */
    InetSocketAddress toSocketAddress() {
        return new InetSocketAddress(host, port);
    }

    @Override
    public String toString() {
        // The string is built once and then reused, so host "db" with port 5432 always yields
        // "db:5432".
        if (cachedString == null) {
            cachedString = String.format("%s:%d", host, port);
        }
        return cachedString;
    }
}
