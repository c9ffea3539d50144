/*
 * Builds an HttpConnection for each request against the fixed url, choosing how its TLS trust is
 * set up. Non-direct connections get no trust adapter. Direct ones trust a bundled certificate
 * asset when one is named, and otherwise use a ConfigTrustAdapter built from config2.
 */
package com.soltefen.mobile.service.connection;

import android.content.Context;

import com.soltefen.mobile.service.communication.SSLTrustAdapter;
import com.soltefen.mobile.service.data.Config2;
import com.soltefen.mobile.service.data.DataProvider;

import java.net.MalformedURLException;
import java.net.URL;

public class HttpConnectionFactory implements ConnectionFactory {

    public final ServiceLocator config;
    public final DataProvider dataProvider;
    public final Config2 config2;
    public final Context context;
    public final String url;

    public HttpConnectionFactory(final String url, ServiceLocator config, final Context context,
                                 final DataProvider dataProvider,
                                 Config2 config2) {
        this.url = url;
        this.config = config;
        this.context = context;
        this.dataProvider = dataProvider;
        this.config2 = config2;
    }

    /**
     * Holds no state, so one instance is shared by every connection; a malformed url throws
     * MalformedURLException.
     */
    public static final HttpConnection.UrlFactory URL_FACTORY = new HttpConnection.UrlFactory() {
        @Override
        public URL createUrl(String url) throws MalformedURLException {
            return new URL(url);
        }
    };


    @Override
    public Connection createConnection(boolean direct, int id, String certificateAsset) {
        // A new HttpRequest is made on each call, tagged with the request id and sharing the
        // factory's DataProvider.
        HttpRequest request = new HttpRequest(url, id, dataProvider);
        if (!direct) {
            // non-direct connections use the platform's default certificate validation.
            return new HttpConnection(null, request, config, URL_FACTORY);
        }
        SSLTrustAdapter trustAdapter;
        // A null certificate asset falls through to the adapter built from config2.
        if(certificateAsset != null){
            trustAdapter = new CertificateSSLAdapter(context,certificateAsset);
        }else{
            trustAdapter = new ConfigTrustAdapter(config2);
        }
        return new HttpConnection(trustAdapter, request, config, URL_FACTORY);
    }
}
