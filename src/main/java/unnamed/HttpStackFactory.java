/*
 * Builds the Volley HTTP stack as a ConfiguredHttpStack. It chooses the socket factory by API
 * level and by whether certificate pinning is enabled. With pinning, a PinningTrustManager is
 * plugged into the TLS setup.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

import com.android.volley.toolbox.BaseHttpStack;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * Build a BaseHttpStack, allowing for workarounds and disabling features based on configurations.
 */
public class HttpStackFactory {

    public BaseHttpStack createHttpStack(final NetworkConfig networkConfig, Application application) {

        // API levels 16 to 19 get a dedicated socket factory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            // If either exception is thrown here, the stack trace is printed and control falls
            // through to the general path below.
            try {
                if (AppConstants.PINNING_ENABLED) {
                    return new ConfiguredHttpStack(null, new TlsSocketFactory((buildTrustManagers(application))), networkConfig);
                }
                return new ConfiguredHttpStack(null, new TlsSocketFactory(), networkConfig);
            } catch (KeyManagementException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }

        if (AppConstants.PINNING_ENABLED) {
            // With pinning on, the stack gets an SSL socket factory whose only trust manager is
            // the PinningTrustManager.
            return new ConfiguredHttpStack(null, buildSslSocketFactory(application), networkConfig);
        }

        // Without pinning, only the network configuration is passed.
        return new ConfiguredHttpStack(networkConfig);
    }

    private TrustManager[] buildTrustManagers(Application application) {
        return new TrustManager[]{new PinningTrustManager(application)};
    }

    /**
     * Returns null when a TLS SSLContext cannot be obtained or initialised, and that null is then
     * handed to ConfiguredHttpStack.
     */
    private SSLSocketFactory buildSslSocketFactory(Application application) {
        TrustManager[] customTrustManagers = new TrustManager[1];
        customTrustManagers[0] = new PinningTrustManager(application);
        try {
            SSLContext sslcontext = SSLContext.getInstance("TLS");
            // Null key managers and a null SecureRandom make the context use the platform defaults
            // for both.
            sslcontext.init(null, customTrustManagers, null);
            return sslcontext.getSocketFactory();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

}
