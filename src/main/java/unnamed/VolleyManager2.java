/*
 * Holds one Volley request queue for the app and builds the HTTP headers and retry policy used by
 * the delivery-receipt and install senders. getHeaders supplies the shared client, OS and network
 * fields. getDrHeaders and getApiHeaders each build on a fresh map from getHeaders, and
 * getInstallHeaders builds on top of getApiHeaders.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class VolleyManager2 {

    /**
     * getInstance creates this lazily and without synchronization, so the queue is built once,
     * from the first Context passed.
     */
    private static VolleyManager2 instance;

    private final RequestQueue requestQueue;
    private final Context context;

    public VolleyManager2(Context context) {
        this.context = context;
        requestQueue = Volley.newRequestQueue(context);
    }

    public static VolleyManager2 getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyManager2(context);
        }
        return instance;
    }

    public static DefaultRetryPolicy createRetryPolicy() {
        // Sets an 8000 ms timeout, 3 retries and a backoff multiplier of 1. Every attempt keeps
        // the 8000 ms timeout, and a request makes at most four attempts.
        return new DefaultRetryPolicy(8000, 3, 1f);
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    private Map<String, String> getHeaders() {

        // A new map on each call, so each caller can add its own entries freely.
        final Map<String, String> headers = new HashMap<>();

        headers.put("Client-Version", DeviceUtils5.getVersionNameForClass(context, getClass()));
        headers.put("OS", "Android");
        headers.put("OS-Version", String.valueOf(Build.VERSION.RELEASE));

        // Wi-Fi takes precedence. Otherwise LTE hardware or an LTE network subtype reports "4G",
        // and anything else reports "3G".
        if (DeviceUtils5.isWifiConnected(context)) {
            headers.put("network_mode", "WIFI");
        } else if (DeviceUtils5.isHardwareLteSupported(context) || DeviceUtils5.hasLteNetworkSubtype(context)) {
            headers.put("network_mode", "4G");
        } else {
            headers.put("network_mode", "3G");
        }

        return headers;
    }

    public Map<String, String> getDrHeaders() {
        final Map<String, String> headers = getHeaders();

        headers.put("client_id", "MMG-Android");

        FileLogger2.debug("VNS-ApiService", String.format(Locale.US, "DR Headers=%s", headers));

        return headers;
    }

    public Map<String, String> getApiHeaders() {
        final Map<String, String> headers = getHeaders();

        headers.put("App-Request", Boolean.TRUE.toString());
        headers.put("App", "MVM");

        if (!TextUtils.isEmpty(DeviceUtils5.getMDN(context))) {
            headers.put("MDN", DeviceUtils5.getMDN(context));
        }

        try {
            // Joins language and country with a hyphen, e.g. "en-US" for Locale.US.
            headers.put("Accept-Language", String.format("%s-%s", Locale.getDefault().getLanguage(), Locale.getDefault().getCountry()));
        } catch (final Exception e) {
            FileLogger2.warn("VNS-ApiService", "Error setting Accept-Language header", e);
        }

        try {
            // Uses the WebView default user agent on API 17+, otherwise the "http.agent" system
            // property.
            headers.put("User-Agent", Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? WebSettings.getDefaultUserAgent(context) : System.getProperty("http.agent"));
        } catch (final Exception e) {
            FileLogger2.warn("VNS-ApiService", "Error setting User-Agent header", e);
        }

        // The Basic credential is the Base64 of either the debug or the production key resource,
        // chosen by ApnFlags.apnRequired.
        if (ApnFlags.apnRequired) {
            headers.put("Authorization", String.format("Basic %s", Base64Encoder.encodeString(context.getString(AppR.StringIds.debugAuthKey))));
        } else {
            headers.put("Authorization", String.format("Basic %s", Base64Encoder.encodeString(context.getString(AppR.StringIds.prodAuthKey))));
        }

        return headers;
    }

    public Map<String, String> getInstallHeaders() {

        final Map<String, String> headers = getApiHeaders();

        // These repeat values getApiHeaders already set, so they do not change the result for
        // these keys.
        headers.put("App-Request", Boolean.TRUE.toString());
        headers.put("App", "MVM");

        headers.put("Track-Google-Install", Boolean.TRUE.toString());

        // Log the headers without the credentials
        final Map<String, String> loggedHeaders = new HashMap<>(headers);
        loggedHeaders.remove("Authorization");
        FileLogger2.debug("VNS-ApiService", String.format(Locale.US, "App Install Headers=%s", loggedHeaders));

        return headers;
    }
}
