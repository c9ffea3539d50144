// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (Firebase Performance):
// only the members this app calls. No traces are recorded: instrument() hands back the same
// connection and openStream() opens the URL's own stream.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
