/*
 * Configures HTTPS connections to trust only the single CA certificate read from an app asset. The
 * SSLContext is built on the first adapt call, and its socket factory is kept for later calls.
 * Connections whose host contains "localhost" also get a LocalhostVerifier for that host.
 * getConnectionManager returns null.
 */
package com.soltefen.mobile.service.connection;

import android.content.Context;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.service.communication.SSLTrustAdapter;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class CertificateSSLAdapter implements SSLTrustAdapter {

    public static final Logger LOG = LogFactory.getLogger(CertificateSSLAdapter.class);
    public final Context context;
    public final String certificateAsset;
    /**
     * Set lazily; stays null if building the context fails, so the next adapt tries again.
     */
    public SSLSocketFactory socketFactory;

    public CertificateSSLAdapter(Context context, String certificateAsset) {
        this.certificateAsset = certificateAsset;
        this.context = context;
    }

    @Override
    public void adapt(HttpURLConnection conn) {
        if(socketFactory == null){
            // Built even when the connection is not HTTPS, so an unreadable asset makes any adapt
            // call throw.
            socketFactory = createSslContext().getSocketFactory();
        }
        if (conn instanceof HttpsURLConnection) {
            HttpsURLConnection connection = ((HttpsURLConnection) conn);
            connection.setSSLSocketFactory(socketFactory);
            // This is a substring test, so a host such as "mylocalhost.test" matches as well.
            if (conn.getURL().getHost().contains("localhost")) {
                connection.setHostnameVerifier(new LocalhostVerifier(conn.getURL().getHost()));
            }
        }
    }

    private SSLContext createSslContext() {
        try {
            // Load the CA from the certificate asset
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream caInput = new BufferedInputStream(context.getAssets().open(certificateAsset));
            Certificate ca;
            try {
                ca = cf.generateCertificate(caInput);
            } finally {
                // Closing in finally releases the asset stream even when certificate parsing
                // throws.
                caInput.close();
            }

            // Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with null creates an empty store; setCertificateEntry on a store that was
            // never loaded throws KeyStoreException.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            // Create a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            // Create an SSLContext that uses our TrustManager
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, tmf.getTrustManagers(), null);
            return context;
        } catch (CertificateException npe) {
            LOG.log('e', "Failed validating certificate", npe);
        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException nsae) {
            LOG.log('e', "could not generate ssl context for certificate %s due to exception", certificateAsset, nsae);
        } catch (FileNotFoundException fe) {
            LOG.log('e', "Can't locate certificate %s", certificateAsset);
        } catch (IOException ioe) {
            LOG.log('e', "Exception when trying to create ssl context", ioe);
        }
        // Every failure path ends here after logging, so adapt throws an unchecked exception
        // instead of leaving the connection unconfigured.
        throw new RuntimeException("e");
    }

    @Override
    public Object getConnectionManager() {
        return null;
    }
}
