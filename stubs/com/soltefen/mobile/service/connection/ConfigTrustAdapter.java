// Stand-in for com.soltefen.mobile.service.connection.ConfigTrustAdapter (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service.connection;

import com.soltefen.mobile.service.communication.SSLTrustAdapter;
import com.soltefen.mobile.service.data.Config2;

import java.net.HttpURLConnection;

/** Trust set up from the configuration: the platform defaults. */
public class ConfigTrustAdapter implements SSLTrustAdapter {
    public final Config2 config;

    public ConfigTrustAdapter(Config2 config) {
        this.config = config;
    }

    @Override
    public void adapt(HttpURLConnection connection) {
    }

    @Override
    public Object getConnectionManager() {
        return null;
    }
}
