package unnamed;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the assistive configuration of this device (the app search terms and, for each listed
 * feature such as DATA_USAGE or HOTSPOT, its settings entry) that the diagnostic screens store
 * through ResultManager. It is asked for like the other DHC data (DhcMobileFirstManager's
 * DHCOverviewRtl requests): a POST to <server_domain>/<server_context_ss>/DHCOverviewRtl whose
 * RequestParams name the page, the key dhc_assistive, the features and this app and OS version.
 * The answer is the configuration itself; an answer whose ResponseInfo carries a non-zero code
 * (such as 14013 or 14014) reaches the callback as that error code.
 */
public final class AssistVolleyUtils {

    private static final String PAGE_TYPE = "DHCOverviewRtl";

    private static RequestQueue sRequestQueue;

    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }

    private AssistVolleyUtils() {
    }

    public static void requestDeviceDetails(Context context, String[] features, final ConfigCallback callback) {
        DiagLog.logSelfDebug("AssistVolleyUtils requestDeviceDetails " + Arrays.toString(features));
        try {
            Properties properties = new Properties();
            try (InputStream in = context.getAssets().open("configuration.properties")) {
                properties.load(in);
            }
            String url = properties.getProperty("server_domain") + "/" + properties.getProperty("server_context_ss") + "/" + PAGE_TYPE;
            JSONObject params = new JSONObject();
            params.put("pageName", PAGE_TYPE);
            params.put("key", "dhc_assistive");
            params.put("features", new JSONArray(Arrays.asList(features)));
            params.put("appVersion", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            params.put("osVersion", Build.VERSION.RELEASE);
            JSONObject body = new JSONObject().put("RequestParams", params);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, body,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            JSONObject info = response.optJSONObject("ResponseInfo");
                            if (info != null && !"0".equals(info.optString("code", "0"))) {
                                callback.onError(info.optString("code"));
                            } else {
                                callback.onSuccess(new Gson().fromJson(response.toString(), AppConfig2.class));
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            callback.onError(String.valueOf(error.getMessage()));
                        }
                    });
            getRequestQueue(context).add(request);
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
    }
}
