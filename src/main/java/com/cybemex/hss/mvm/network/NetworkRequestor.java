/*
 * Keeps one shared Volley RequestQueue that sends string requests to a configurable server URL,
 * and serves images through ImageLoader backed by a small in-memory bitmap cache. getInstance
 * builds the queue once. The "ssn_disable" setting decides between Volley's default stack and a
 * HurlStack whose HTTPS connections use a TlsSocketFactory built on CertPinningTrustManager. Every
 * request path is appended to the static SERVER_URL, which setServerUrl can change at any time
 * along with baseUrl. All requests share one timeout and retry policy, and each hands its response
 * headers to captureHeaders, which keeps the first map until clearResponseHeaders or initialize
 * resets it.
 */
package com.cybemex.hss.mvm.network;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.lang.ref.WeakReference;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.TrustManager;

import unnamed.ApnFlags;
import unnamed.MvmSettings;
import unnamed.FileLogger2;
import unnamed.TlsSocketFactory;
import unnamed.CertPinningTrustManager;
import unnamed.LruCache2;

public class NetworkRequestor {
    private static final String TAG = NetworkRequestor.class.getSimpleName();
    private RequestQueue mRequestQueue;
    /**
     * Prefix for every request path. It is static, so a change made by setServerUrl affects every
     * later request from any instance.
     */
    private static String SERVER_URL = "https://mobile.cybemex.com/mobileFirstSS/";
    /**
     * Scheme, host and ".com/" part of SERVER_URL, recomputed by setServerUrl.
     */
    private static String baseUrl = "https://mobile.cybemex.com/";
    private static String fallbackBaseUrl;
    /**
     * Given to DefaultRetryPolicy as the retry count, so each request is tried at most twice.
     */
    private int CUSTOM_DEFAULT_MAX_RETRIES = 1;
    /**
     * Timeout in milliseconds. The constructor overwrites it before any request reads it.
     */
    private int MAXIMUM_TIME_OUT = 60000;
    public static final String IMAGE_SERVER_URL = "https://mobile.cybemex.com/hybridClient";
    /**
     * First header map seen since the last reset. It is written from Volley's network thread by
     * captureHeaders.
     */
    private Map<String, String> responseHeaders;
    private ImageLoader mImageLoader;
    private static NetworkRequestor instance = null;
    private Context mContext;
    private WeakReference<Context> contextRef;
    private SharedPreferences mPreferences;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private NetworkRequestor(Context context) {
        // Requests get a 60000 ms timeout when ApnFlags.apnRequired is set and 30000 ms otherwise.
        // With one retry and a backoff multiplier of 1, Volley doubles the timeout for the retry,
        // e.g. 30000 ms on the first try and then 60000 ms.
        if (ApnFlags.apnRequired) {
            MAXIMUM_TIME_OUT = 60000;
        } else {
            MAXIMUM_TIME_OUT = 30000;
        }

        // getInstance checks this weak reference to decide whether to rebuild the singleton.
        // mContext holds the value used for the queue and the trust manager.
        contextRef = new WeakReference<>(context);
        mContext = contextRef.get();

        // When "ssn_disable" is true, Volley's default stack and the platform TLS setup are used.
        // Otherwise HTTPS connections go through the socket factory built below.
        if (MvmSettings.getInstance(context).getBoolean("ssn_disable")) {
            mRequestQueue = Volley.newRequestQueue(mContext);
        } else {
            // If createSslSocketFactory returned null, HurlStack does not set a socket factory on
            // HTTPS connections, so they keep their default one.
            mRequestQueue = Volley.newRequestQueue(mContext,
                    (HttpStack) new HurlStack(null, createSslSocketFactory()));
        }

        mPreferences = context.getSharedPreferences("DataMeterWidgetPrefs",
                Context.MODE_PRIVATE);

        // ImageLoader asks getBitmap before queuing an image fetch and calls putBitmap after a
        // successful decode. Its keys combine the URL with the requested size and scale type, so
        // one URL can occupy several entries.
        mImageLoader = new ImageLoader(mRequestQueue, new ImageLoader.ImageCache() {
            // The cache belongs to this instance only, so a rebuilt singleton starts with an empty
            // cache.
            private final LruCache2<String, Bitmap> bitmapCache = new LruCache2<String, Bitmap>(
                    10);

            @Override
            public void putBitmap(String key, Bitmap bitmap) {
                FileLogger2.debug(TAG, "putBitmap>>>" + key);
                bitmapCache.put(key, bitmap);
            }

            @Override
            public Bitmap getBitmap(String key) {
                FileLogger2.debug(TAG, "getBitmap>>>" + key);
                return bitmapCache.get(key);
            }
        });
    }

    /**
     * Wraps the pinning trust manager in a TlsSocketFactory. On KeyManagementException or
     * NoSuchAlgorithmException the stack trace is printed and null is returned.
     */
    private TlsSocketFactory createSslSocketFactory() {
        TrustManager[] trustAllCerts = new TrustManager[]{new CertPinningTrustManager(
                mContext)};

        try {
            return new TlsSocketFactory(trustAllCerts);
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null or empty url keeps the current SERVER_URL, but baseUrl is still recomputed from it.
     */
    public static void setServerUrl(String url) {

        if (url != null && url.length() > 0) {
            SERVER_URL = url;
        }
        if (SERVER_URL.length() <= 0) {
            return;
        }
        // baseUrl becomes everything up to and including the first ".com/". For "ab.com/x/",
        // indexOf gives 2 and substring(0, 7) yields "ab.com/". With no ".com/" (end is -1),
        // baseUrl keeps its earlier value.
        int end = SERVER_URL.indexOf(".com/");
        if (end > 0) {
            baseUrl = SERVER_URL.substring(0, end + 5);
        }
    }

    public static String getServerUrl() {
        return SERVER_URL;
    }

    /**
     * Only the first map is kept, and later responses cannot replace it until the field is set
     * back to null. It is called from parseNetworkResponse, so it runs on Volley's network
     * dispatcher thread, not the main thread.
     */
    public void captureHeaders(Map<String, String> headerMap) {
        if (this.responseHeaders == null) {
            this.responseHeaders = headerMap;
        }
    }

    /**
     * Synchronized, so concurrent first calls build only one instance. A later caller's context is
     * ignored unless the weakly held context has been cleared; then a new instance, with a new
     * queue and an empty image cache, replaces the old one.
     */
    public static synchronized NetworkRequestor getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkRequestor(context);
        }
        if (instance.contextRef.get() == null) {
            instance = new NetworkRequestor(context);
        }
        return instance;
    }

    public void requestContent(final String mUrlExt, final String Payload,
                               Response.Listener<String> onSuccessListner, Response.ErrorListener onErrorListner,
                               boolean shouldCache) {

        FileLogger2.debug(TAG, "requestContentFromServer>>>>>>>>>>>");

        FileLogger2.debug(TAG, "Payload:" + Payload);
        final String finalPayload = Payload;
        FileLogger2.debug(TAG, "finalPayload:" + finalPayload);
        // A null or empty path returns without queuing anything, so neither listener is ever
        // called.
        if (mUrlExt == null || mUrlExt.isEmpty()) {
            return;
        }
        // Trims the path and escapes only spaces, so " a b" becomes "a%20b" before being appended
        // to SERVER_URL. Other characters are sent as given.
        String tempString = mUrlExt.trim().replace(" ", "%20");

        String urlPath;
        urlPath = SERVER_URL + tempString;

        FileLogger2.debug(TAG, "url for request:" + urlPath);
        // POST whose body is the raw payload. The subclass records response headers, adds no
        // request headers and labels the body as JSON.
        StringRequest eventRequest = new StringRequest(Request.Method.POST, urlPath,
                onSuccessListner, onErrorListner) {
            @Override
            public Response<String> parseNetworkResponse(
                    NetworkResponse response) {
                FileLogger2.debug(TAG, "response for request - "
                        + response.statusCode);
                captureHeaders(response.headers);
                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() {
                return new HashMap<>();
            }

            @Override
            public byte[] getBody() {
                FileLogger2.debug(TAG, "in GetBody>>>>>>>>>>");
                // Uses the platform default charset, which is UTF-8 on Android.
                return finalPayload.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        eventRequest.setRetryPolicy(new DefaultRetryPolicy(MAXIMUM_TIME_OUT,
                CUSTOM_DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // When true, Volley may keep the response in its disk cache according to the response's
        // cache headers.
        eventRequest.setShouldCache(shouldCache);
        mRequestQueue.add(eventRequest);
    }

    public void sendRequest(final String mUrlExt, final String Payload,
                            Response.Listener<String> onSuccessListner, Response.ErrorListener onErrorListner,
                            boolean shouldCache) {
        requestContent(mUrlExt, Payload, onSuccessListner, onErrorListner, shouldCache);
    }

    /**
     * Like requestContent, with the Volley request method given (Request.Method.GET is 0). A POST
     * goes through requestContent; other methods send no body.
     */
    public void sendRequest(final String mUrlExt, final String Payload,
                            Response.Listener<String> onSuccessListner, Response.ErrorListener onErrorListner,
                            boolean shouldCache, int method) {
        // POST goes to requestContent so the payload becomes the body. For any other method,
        // Payload is not used.
        if (method == Request.Method.POST) {
            requestContent(mUrlExt, Payload, onSuccessListner, onErrorListner, shouldCache);
            return;
        }
        if (mUrlExt == null || mUrlExt.isEmpty()) {
            return;
        }
        // Same path handling as requestContent: trim, escape spaces, then prefix SERVER_URL.
        String urlPath = SERVER_URL + mUrlExt.trim().replace(" ", "%20");
        FileLogger2.debug(TAG, "url for request:" + urlPath);
        StringRequest eventRequest = new StringRequest(method, urlPath, onSuccessListner, onErrorListner) {
            @Override
            public Response<String> parseNetworkResponse(NetworkResponse response) {
                captureHeaders(response.headers);
                return super.parseNetworkResponse(response);
            }
        };
        eventRequest.setRetryPolicy(new DefaultRetryPolicy(MAXIMUM_TIME_OUT,
                CUSTOM_DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        eventRequest.setShouldCache(shouldCache);
        mRequestQueue.add(eventRequest);
    }

    public void requestKeepSessionAlive(Response.Listener<String> onSuccessListner,
                                        Response.ErrorListener onErrorListner) {

        FileLogger2.debug(TAG, "requestKeepSessionAlive>>>>>>>>>>>");
        // String.replace swaps every "mvm/" in SERVER_URL for "/isAlive.jsp". A SERVER_URL without
        // "mvm/" is requested unchanged.
        String urlPath = SERVER_URL.replace("mvm/", "/isAlive.jsp");
        StringRequest eventRequest = new StringRequest(Request.Method.GET, urlPath,
                onSuccessListner, onErrorListner) {
            @Override
            public Response<String> parseNetworkResponse(
                    NetworkResponse response) {
                captureHeaders(response.headers);
                return super.parseNetworkResponse(response);
            }
        };
        eventRequest.setRetryPolicy(new DefaultRetryPolicy(MAXIMUM_TIME_OUT,
                CUSTOM_DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // No setShouldCache call here, so Volley's default caching for a GET applies.
        mRequestQueue.add(eventRequest);
    }

    /**
     * A fresh start of the app: the headers kept from an earlier session are dropped.
     */
    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    /**
     * Clears the captured headers so that the next response's headers are the ones kept.
     */
    public void initialize() {
        clearResponseHeaders();
    }

    public void clearResponseHeaders() {
        responseHeaders = null;
    }
}
