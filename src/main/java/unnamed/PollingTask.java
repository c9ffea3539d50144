/*
 * Posts the activity's base request as JSON to the in-app poll URL, through the request queue and
 * headers that ApiHelper provides. A response whose statusCode is 200 or 202 is parsed into
 * polling settings and handed to InAppNotificationManager.applySettings. Any response, and any
 * error other than a missing connection, updates the last polled date. A 401 error removes the
 * stored auth token and submits this same task object again, so the retry counter carries over
 * from one attempt to the next.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is a task to poll the Engage server for notifications to deliver.
 */
final class PollingTask implements Runnable {

    final InAppNotificationManager manager;
    final Activity activity;
    /**
     * Counts the resubmissions caused by 401 responses; it is never reset, because each
     * resubmission reuses this instance.
     */
    private int retry;

    PollingTask(InAppNotificationManager notificationManager, Activity activity) {
        this.manager = notificationManager;
        this.activity = activity;
    }

    @Override
    public final void run() {

        BaseRequest2 baseRequest = new BaseRequest2(this.activity);
        // Keeps only the text before the first '-', so "2.3.1-beta" is sent as "2.3.1", and a
        // version without '-' stays the same.
        baseRequest.applicationVersion = baseRequest.applicationVersion.split("-")[0];

        String.format(Locale.US, "Polling for InAppNotifications JSON=%s", baseRequest.toJson());

        final Activity activity = this.activity;
        JsonObjectRequest inAppJsonRequest =
                new JsonObjectRequest(Request.Method.POST, EngageApi.EngageConstants.inAppPollUrl, baseRequest.toJson(),
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject inAppResponse) {
                                String.format(Locale.US, "In app notification response JSON=%s", inAppResponse);

                                // Always update last polled date on a response, even if no notifications are available.
                                EngagePreferences.getInstance(activity).updateLastPolledDate();

                                // This check runs after the date update, so even a null body
                                // counts as a completed poll.
                                if (inAppResponse == null) {
                                    return;
                                }

                                try {
                                    // getInt throws JSONException when statusCode is missing or is
                                    // not numeric, and the catch below handles that; any status
                                    // other than 200 or 202 is dropped without logging.
                                    int statusCode = inAppResponse.getInt("statusCode");
                                    if (statusCode == 202 || statusCode == 200) {
                                        InAppPollingResponse pollingResponse = InAppPollingResponse.fromJson(inAppResponse);
                                        // fromJson may return null, in which case the stored
                                        // settings are left unchanged.
                                        if (pollingResponse != null) {
                                            InAppNotificationManager.applySettings(activity, pollingResponse);
                                        }
                                    }
                                } catch (JSONException error) {
                                    String.format(Locale.US, "Error processing InAppResponse JSON=%s", inAppResponse);
                                    Log.w("ENGAGE-InAppNotifSvc", "Error processing InAppResponse");
                                }

                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A missing connection returns before the date update, so the last polled
                        // date stays as it was.
                        if (error instanceof NoConnectionError) {
                            return;
                        }

                        // Update last polled date on errors other than a missing connection.
                        EngagePreferences.getInstance(activity).updateLastPolledDate();

                        // Only failures that carry an HTTP response are logged and checked for a
                        // 401.
                        if (error != null && error.networkResponse != null) {
                            String.format(Locale.US, "Error polling in app notifications. Response=%s", error.getMessage());
                            Log.w("ENGAGE-InAppNotifSvc", "Error polling for in app notifications");

                            // If we encounter an Authorization Error, drop the auth token and submit the poll again
                            if (error.networkResponse.statusCode == 401 && retry <= 5) {
                                // A 401 response leads to one more submission of this same task,
                                // at most six times.
                                ++retry;
                                EngagePreferences.getInstance(activity).removePreference("authToken");
                                // Resubmits this task tagged as IN_APP_POLLING; retry was
                                // incremented first, so the limit check sees the new count.
                                Engage.Task2 task = new Engage.Task2(PollingTask.this);
                                task.type = ((EngageApi.EngageConstants.EventType)null).IN_APP_POLLING;
                                Engage.submitTask(task);
                            }
                        }
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() {
                // The headers are fetched from ApiHelper each time Volley asks for them, not fixed
                // when the request is built.
                return ApiHelper.getInstance(PollingTask.this.activity).getHeaders();
            }
        };
        // Replaces Volley's default retry policy with the one from EngageUtils before the request
        // is queued.
        inAppJsonRequest.setRetryPolicy(EngageUtils.getRetryPolicy());
        ApiHelper.getInstance(this.activity).getRequestQueue().add(inAppJsonRequest);
    }
}
