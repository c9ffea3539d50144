/*
 * Lazily creates one shared instance that owns a single Volley request queue, built on the
 * application context with a HurlStack subclass that refuses to open connections from the main
 * thread. Callers get the instance through getInstance and hand requests to addRequest, which
 * builds the queue on first use if it is missing. buildCommonHeaders is static and does not touch
 * the queue; it fills a header map from build information, a version lookup for the given class
 * and the default WebView user agent.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.util.Log;
import android.webkit.WebSettings;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Provides the shared request queue and common headers for API calls.
 */
@SuppressWarnings("unused")
public class ApiHelper2 {

    /**
     * With a 1.0 backoff multiplier Volley's DefaultRetryPolicy doubles the timeout on each of the
     * three retries: 5000, 10000, 20000, then 40000 ms.
     */
    public static final RetryPolicy
            DEFAULT_RETRY_POLICY = new DefaultRetryPolicy(5000, 3, 1.0f);

    private static ApiHelper2 instance;
    private final Context context;
    private RequestQueue requestQueue;

    private ApiHelper2(Context context) {
        this.context = context;
        this.requestQueue = getRequestQueue();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; the context passed on
     * any later call is ignored.
     */
    public static synchronized ApiHelper2 getInstance(Context context) {
        if (instance == null) {
            instance = new ApiHelper2(context);
        }
        return instance;
    }

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // The application context is used so that the long-lived queue does not hold on to an
            // Activity.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new MainThreadCheckingHurlStack());
        }

        return requestQueue;
    }

    public <T> void addRequest(Request<T> request) {
        getRequestQueue().add(request);
    }

    public static Map<String, String> buildCommonHeaders(Context context, Class<?> ClientVersionSource) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("Client-Version", DeviceUtils5.getVersionNameForClass(context, ClientVersionSource));
        headers.put("OS", "Android");
        headers.put("OS-Version", String.valueOf(Build.VERSION.RELEASE));
        headers.put("client_id", "YOUR_CLIENT_ID");
        headers.put("Device", Build.DEVICE);
        headers.put("Device-Model", Build.MODEL);
        headers.put("User-Agent", WebSettings.getDefaultUserAgent(context));
        return headers;
    }

    @TargetApi(21)
    class MainThreadCheckingHurlStack extends HurlStack {
        public MainThreadCheckingHurlStack() {
        }

        @Override
        public HttpURLConnection createConnection(URL url) throws IOException {
            // The check runs before super.createConnection, so a main-thread call fails before any
            // connection is opened, while Volley's background dispatcher threads pass through.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                Log.w("DM-ApiHelper", "Attempting to perform network activity on the main thread");
                throw new NetworkOnMainThreadException();
            }

            HttpURLConnection connection = super.createConnection(url);
            connection.setInstanceFollowRedirects(true);
            return connection;
        }
    }
}
