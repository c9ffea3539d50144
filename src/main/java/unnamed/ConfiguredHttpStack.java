/*
 * A Volley stack that hands every request to an inner HurlStack. Its createConnection override
 * puts the network config's connect and read timeouts on each connection that HurlStack opens.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HurlStack;

import org.apache.http.HttpResponse;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

/**
 * An HttpURLConnection stack whose connections first take their time limits from the network
 * config (a request's own timeout, set afterwards by the connection code, still wins).
 */
public class ConfiguredHttpStack extends BaseHttpStack {

    private final NetworkConfig networkConfig;
    private final HurlStack connectionStack;

    public ConfiguredHttpStack(NetworkConfig networkConfig) {
        // Null rewriter and socket factory leave HurlStack's default URL handling and SSL setup in
        // place.
        this(null, null, networkConfig);
    }

    public ConfiguredHttpStack(HurlStack.UrlRewriter urlRewriter, SSLSocketFactory sslSocketFactory, NetworkConfig networkConfig) {
        this.networkConfig = networkConfig;
        // The anonymous subclass reads the outer networkConfig through ConfiguredHttpStack.this,
        // so the field must be assigned before any request is performed.
        this.connectionStack = new HurlStack(urlRewriter, sslSocketFactory) {
            @Override
            protected HttpURLConnection createConnection(URL url) throws IOException {
                HttpURLConnection connection = super.createConnection(url);
                // With a null config, the connection keeps HurlStack's own timeout settings.
                if (ConfiguredHttpStack.this.networkConfig != null) {
                    connection.setConnectTimeout(ConfiguredHttpStack.this.networkConfig.getConnectTimeoutMs());
                    connection.setReadTimeout(ConfiguredHttpStack.this.networkConfig.getReadTimeoutMs());
                }
                return connection;
            }
        };
    }

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // Responses, headers and IOExceptions all come straight from the inner HurlStack.
        return connectionStack.performRequest(request, additionalHeaders);
    }
}
