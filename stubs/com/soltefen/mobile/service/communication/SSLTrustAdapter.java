// Stand-in for com.soltefen.mobile.service.communication.SSLTrustAdapter (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service.communication;

import java.net.HttpURLConnection;

/** Sets up the trust of a service connection. */
public interface SSLTrustAdapter {
    void adapt(HttpURLConnection connection);

    Object getConnectionManager();
}
