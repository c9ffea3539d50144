/*
 * Re-sends a stored install-referrer JSON to the smart-link endpoint, with a retry count kept
 * inside the JSON itself. resendInstallReferrer takes the entry out of the "installReferrer"
 * setting, increments "retry" and posts it through sendInstallRequest. On a Volley error,
 * saveForRetry may store it back for a later call; a response is only logged. At most one pending
 * referrer is stored, because every save writes the same key.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InstallReferrerSender {

    /**
     * getInstance creates this lazily and without synchronization, keeping the first Context
     * passed.
     */
    private static InstallReferrerSender instance;

    private final Context context;
    private final MvmSettings settings;

    InstallReferrerSender(final Context context) {

        this.context = context;
        this.settings = MvmSettings.getInstance(context);
    }

    public static InstallReferrerSender getInstance(final Context context) {
        if (instance == null) {
            instance = new InstallReferrerSender(context);
        }

        return instance;
    }

    public void resendInstallReferrer() {

        final MvmSettings mvmSettings = MvmSettings.getInstance(context);
        if (mvmSettings.containsKey("installReferrer")) {
            final String referrerStr = mvmSettings.getString("installReferrer");

            try {
                final JSONObject referrer = new JSONObject(referrerStr);

                // Remove from preferences before retrying. If the request fails, it is added back
                // to preferences
                mvmSettings.removeKey("installReferrer");

                // A missing count reads as 1, so a first resend posts retry 2. saveForRetry stores
                // only counts below 5. An entry saved with 4 is therefore posted with 5, and is
                // not stored again if that attempt fails.
                final int retry = referrer.optInt("retry", 1);

                if (retry > 5) {
                    FileLogger2.debug("VNS-InstallService", String.format(Locale.US,
                            "App Install request has already been retried %d times. Dropping the request. Referrer=%s",
                            5, referrerStr));
                    return;
                }

                referrer.put("retry", retry + 1);

                sendInstallRequest(context, referrer);

            } catch (final JSONException e) {
                // Invalid JSON throws before removeKey runs, so that value stays stored and fails
                // the same way on every call.
                FileLogger2.debug("VNS-InstallService", String.format(Locale.US, "Error parsing JSON Referrer=%s", referrerStr), e);
                FileLogger2.warn("VNS-InstallService", "Error parsing referrer");
            } catch (final Exception e) {
                FileLogger2.debug("VNS-InstallService", String.format(Locale.US, "Error tracking App Install Referrer=%s", referrerStr), e);
                FileLogger2.warn("VNS-InstallService", "Error tracking App Install");
            }
        }
    }

    private String getSmartLinkUrl(final Context context) {

        // The debug smart-link URL resource replaces the regular one when ApnFlags.apnRequired is
        // set; "/A" is then appended.
        String url = context.getString(AppR.StringIds.smartLinkApiUrl);

        if (ApnFlags.apnRequired) {
            url = context.getString(AppR.StringIds.smartLinkApiUrlDebug);
        }

        return String.format(Locale.US, "%s/A", url);
    }

    private void sendInstallRequest(final Context context, final JSONObject payload) {

        final JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, getSmartLinkUrl(context), payload,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        onInstallResponse(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(final VolleyError error) {
                        // The payload already carries the incremented count, so a saved entry
                        // continues from it on the next resend.
                        saveForRetry(payload, error);
                    }
                }) {

            @Override
            public Map<String, String> getHeaders() {
                return VolleyManager2.getInstance(context).getInstallHeaders();
            }
        };

        req.setRetryPolicy(VolleyManager2.createRetryPolicy());

        VolleyManager2.getInstance(context).getRequestQueue().add(req);
    }

    private void onInstallResponse(final JSONObject response) {
        if (response == null) {
            FileLogger2.warn("VNS-InstallService", "App Install response is null. Not processing");
        }

        FileLogger2.debug("VNS-InstallService", String.format(Locale.US, "App Install Response=%s", response));
        FileLogger2.info("VNS-InstallService", "App Install tracked successfully");
    }

    private void saveForRetry(final JSONObject referrer, final VolleyError error) {

        if (referrer.optInt("retry", 1) < 5) {
            FileLogger2.debug("VNS-InstallService", String.format(Locale.US,
                    "Adding failed App Install request to preferences to be retried. Referrer=%s", referrer));
            settings.putString3("installReferrer", referrer.toString(), true);
        }
    }
}
