// Stand-in for com.soltefen.mobile.service.connection.LocalhostVerifier (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service.connection;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/** Accepts only the given local host name. */
public class LocalhostVerifier implements HostnameVerifier {
    public final String host;

    public LocalhostVerifier(String host) {
        this.host = host;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return host != null && host.equals(hostname);
    }
}
