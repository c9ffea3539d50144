// Stand-in for com.soltefen.mobile.service.connection.HttpConnection (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service.connection;

import com.soltefen.mobile.service.communication.SSLTrustAdapter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/** Connection to the recording server; recording does nothing, so no request is made. */
public class HttpConnection implements Connection {

    public interface UrlFactory {
        URL createUrl(String url) throws MalformedURLException;
    }

    public final SSLTrustAdapter trustAdapter;
    public final HttpRequest request;
    public final ServiceLocator serviceLocator;
    public final UrlFactory urlFactory;

    public HttpConnection(SSLTrustAdapter trustAdapter, HttpRequest request, ServiceLocator serviceLocator, UrlFactory urlFactory) {
        this.trustAdapter = trustAdapter;
        this.request = request;
        this.serviceLocator = serviceLocator;
        this.urlFactory = urlFactory;
    }

    @Override
    public byte[] send() throws IOException {
        throw new IOException("Session recording upload is not available");
    }
}
