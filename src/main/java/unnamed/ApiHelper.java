/*
 * Holds one shared Volley setup: two lazily created request queues, plus the headers that API
 * calls send with each request. Both queues send their requests through a HurlStack subclass. That
 * subclass refuses to open connections on the main thread and turns on redirect following for
 * every connection it creates. getInstance keeps the first Context it receives, and later calls
 * return the same object whatever Context they pass. getHeaders reads the stored auth token on
 * every call, so the headers always carry the token that is current when they are built.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.util.Log;
import android.webkit.WebSettings;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class ApiHelper {
    private final String logTag = "ENGAGE-ApiHelper";
    private static ApiHelper instance;
    private final Context context;
    private RequestQueue requestQueue;
    private RequestQueue secondaryRequestQueue;

    private ApiHelper(Context context) {
        this.context = context;
        // The primary queue is built here, at construction time. The secondary queue is only built
        // on the first getSecondaryRequestQueue call.
        this.requestQueue = getRequestQueue();
    }

    public static synchronized ApiHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ApiHelper(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // The application context is passed so the queue does not hold on to the caller's
            // Activity or Service.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new MainThreadGuardHurlStack());
        }
        return requestQueue;
    }

    public RequestQueue getSecondaryRequestQueue() {
        if (secondaryRequestQueue == null) {
            secondaryRequestQueue = Volley.newRequestQueue(context.getApplicationContext(), new MainThreadGuardHurlStack());
        }
        return secondaryRequestQueue;
    }

    @TargetApi(21)
    final class MainThreadGuardHurlStack extends HurlStack {
        public MainThreadGuardHurlStack () { }
        @Override
        public final HttpURLConnection createConnection(URL url) throws IOException {
            // Compares the calling thread with the main looper's thread. On a match it logs and
            // throws before any connection is opened, so a request run on the UI thread fails at
            // once.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                Log.w(logTag, "Attempting to perform network activity on the main thread");
                throw new NetworkOnMainThreadException();
            }
            HttpURLConnection connection = super.createConnection(url);
            connection.setInstanceFollowRedirects(true);
            return connection;
        }
    }

    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        final EngagePreferences preferences = EngagePreferences.getInstance(context);
        AuthToken authToken = preferences.getAuthToken();
        // The token type and the access token are joined with one space. For example, tokenType
        // "Bearer" and accessToken "abc" give "Bearer abc".
        headers.put("Authorization", String.format("%s %s", authToken.tokenType, authToken.accessToken));

        headers.put("User-Agent", WebSettings.getDefaultUserAgent(context));

        headers.put("Accept-Language", EngageUtils.getAcceptLanguage());

        return headers;
    }
}
