/*
 * Records the install referrer locally and sends install or update tracking requests to the smart
 * link install endpoint. onReferrerString turns the referrer into an AppInstallRequest and saves
 * it, along with an AppInstall snapshot under "appInstall". onReferrerData later sends the saved
 * install request and any throttled update request; onReferrerDataWithFlag builds and sends an
 * update request at once. Each send runs as an APP_INSTALL task. On success, the stored app
 * version, smart link and transaction id are updated and the install is reported to the Engage
 * listener. On failure, the request is stored for a later attempt, up to a retry count of five.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cybemex.engage.SmartLinkJobIntentService;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Holds only the Context; all shared state is read from and written to EngagePreferences, so a new
 * handler sees whatever earlier calls stored.
 */
public final class AppInstallRequestHandler implements ReferrerCallback2 {

    final Context context;

    public AppInstallRequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void onReferrerString(String referrerString) {
        // The request is built from the context and the referrer string; every value saved below
        // is read from its fields.
        final AppInstallRequest appInstallRequest = new AppInstallRequest(context, referrerString);
        // An empty or null user id is skipped, so a referrer without one leaves any stored
        // referrer user id as it is.
        if (!TextUtils.isEmpty(appInstallRequest.userId)) {
            // UUID.fromString throws on a value that is not a UUID. Such a value is logged and not
            // stored, and every save below still runs.
            try {
                EngagePreferences.getInstance(context).setReferrerUserId(UUID.fromString(appInstallRequest.userId));
            } catch (IllegalArgumentException e) {
                Log.e("ENGAGE-AppInstallServic", "Invalid referrer user id", e);
            }
        }

        // When no deferred deeplink check is requested, the referrer's own smart link is stored as
        // both the pending and the first smart link, from one JSON string.
        if (!appInstallRequest.checkDeferredDeeplink) {
            final String pendingSmartLinkString = new SmartLink(appInstallRequest).toJson().toString();
            EngagePreferences.getInstance(context).setPendingSmartLink(pendingSmartLinkString);
            EngagePreferences.getInstance(context).setFirstSmartLink(pendingSmartLinkString);
        }
        Log.i("ENGAGE-AppInstallServic", "Saving app install request");
        String.format(Locale.US, "Saving app install request=%s", appInstallRequest.toJson());
        // Saved so that onReferrerData can send it later; the send itself does not happen here.
        EngagePreferences.getInstance(context).saveAppInstallRequest(appInstallRequest);

        // Written after the request is saved, so the flag is only set once there is something to
        // send.
        EngagePreferences.getInstance(context).putBoolean2("processedInstallReferrer", true);
        final EngagePreferences dest = EngagePreferences.getInstance(context);
        final AppInstall appInstall1 = new AppInstall();
        // A null action defaults to DEEPLINK and a null fallback (below) to WEB; every other field
        // is copied unchanged.
        appInstall1.action = appInstallRequest.action == null ? LinkType.DEEPLINK : appInstallRequest.action;
        appInstall1.campaign = appInstallRequest.campaign;
        appInstall1.channel = appInstallRequest.channel;
        appInstall1.client = appInstallRequest.client;
        appInstall1.data = appInstallRequest.data;
        appInstall1.deeplink = appInstallRequest.deeplink;
        appInstall1.fallback = appInstallRequest.fallback == null ? FallbackType.WEB : appInstallRequest.fallback;
        appInstall1.fallbackUrl = appInstallRequest.fallbackUrl;
        appInstall1.installDate = appInstallRequest.installDate;
        appInstall1.maximumClientVersion = appInstallRequest.maximumClientVersion;
        appInstall1.minimumClientVersion = appInstallRequest.minimumClientVersion;
        appInstall1.installType = appInstallRequest.installType;
        appInstall1.referrer = appInstallRequest.referrer;
        appInstall1.googlePlayReferrer = appInstallRequest.googlePlayReferrer;
        appInstall1.smartLinkClickId = appInstallRequest.smartLinkClickId;
        appInstall1.smartLinkId = appInstallRequest.smartLinkId;
        appInstall1.smartLinkUrl = appInstallRequest.smartLinkUrl;
        appInstall1.transactionId = appInstallRequest.transactionId;
        appInstall1.utm = appInstallRequest.utm;
        // Stored as a JSON string; updateAppInstallSmartLink reads it back once the server
        // answers, reports it and then removes the key.
        dest.putString2("appInstall", appInstall1.toJson().toString());
    }

    /**
     * Sends the saved install request with the caller's listener, then any throttled update
     * request. Each goes through sendInstallRequest, so each becomes its own queued task.
     */
    @Override
    public final void onReferrerData(final SmartLinkListener smartLinkListener) {
        // Retrieve the saved install request
        final AppInstallRequest appInstallRequest = EngagePreferences.getInstance(context).getAppInstallRequest(context, true);

        // Send the saved app install request, if there is one
        if (appInstallRequest != null)
            sendInstallRequest(appInstallRequest, smartLinkListener);

        // Resubmit a throttled app update request, if there is one
        final AppInstallRequest appUpdateRequest = EngagePreferences.getInstance(context).getAppUpdateRequest(context);
        // This request is sent with a null listener, so a smart link in its response is still
        // stored as the first smart link but reaches no callback.
        if (appUpdateRequest != null) {
            String.format(Locale.US, "Submitting throttled App Update Request=%s", appUpdateRequest.toJson());
            sendInstallRequest(appUpdateRequest, null); // no listener for the throttled request
        }
    }

    /**
     * Unlike onReferrerString, nothing is saved first: an UPDATE request is built from the pending
     * smart link and the flag, then sent right away.
     */
    @Override
    public final void onReferrerDataWithFlag(final SmartLinkListener smartLinkListener, boolean flag) {
        final SmartLink smartLink = EngagePreferences.getInstance(context).getPendingSmartLink(false);
        final AppInstallRequest appInstallRequest = new AppInstallRequest(context, AppLaunchType.UPDATE,smartLink,flag);
        this.sendInstallRequest(appInstallRequest, smartLinkListener);
    }

    /**
     * Wraps the POST in a Runnable inside an Engage.Task2 and submits it. The same Runnable is
     * submitted again on a first 401. The one-element array lets the anonymous listeners change a
     * flag that both runs share. Because of that, a second 401 falls through to
     * retryInstallRequest instead of looping.
     */
    private void sendInstallRequest(final AppInstallRequest appInstallRequest, final SmartLinkListener smartLinkListener) {
        final boolean[] resubmittedAfter401 = {false};
        final Engage.Task2 task = new Engage.Task2(new Runnable() {
            @Override
            public void run() {
                final RequestQueue q = ApiHelper.getInstance(context).getRequestQueue();
                // Captures this Runnable so the error listener can queue the identical send;
                // toJson and getHeaders run again each time it runs.
                final Runnable sendTask = this;
                final JsonObjectRequest r = new JsonObjectRequest(Request.Method.POST, EngageConstants.Config.smartLinkInstallUrl, appInstallRequest.toJson(),
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject responseJson) {
                                String.format(Locale.US, "App Install request completed Response=%s", responseJson);
                                try {
                                    // Success is taken from the statusCode field of the JSON body.
                                    // Any other value, including a missing field (optInt gives 0),
                                    // is stored for retry.
                                    if (responseJson.optInt("statusCode") == 200) {
                                        // Store installed app version for subsequent update tracking
                                        EngagePreferences.getInstance(context).putString2("trackedAppVersion", appInstallRequest.applicationVersion);

                                        if (responseJson.has("smartLink")) {
                                            if (smartLinkListener != null) {
                                                SmartLink smartLink = new SmartLink(responseJson.getJSONObject("smartLink"), null);

                                                // A smart link without an id is reported to the
                                                // listener as SERVER_ERROR. In that case
                                                // updateAppInstallSmartLink is not called, so the
                                                // stored AppInstall stays in place and onInstall is
                                                // not fired.
                                                if (smartLink.getId() != null) {
                                                    // Rebuilds the stored AppInstall from this smart
                                                    // link before the listener and the job service get
                                                    // it.
                                                    updateAppInstallSmartLink(smartLink);

                                                    // Invoke the callback handler
                                                    smartLinkListener.onSmartLinkRetrieved(smartLink, null);

                                                    // Hand the smart link to the job service
                                                    SmartLinkJobIntentService.enqueueDeferredDeeplink(context, smartLink);
                                                } else {
                                                    smartLinkListener.onSmartLinkRetrieved(null, new SmartLinkResult(SmartLinkResult.Status.SERVER_ERROR, "Error retrieving pending SmartLinK", null));
                                                }
                                            }
                                            //store the smartLink in the preference
                                            EngagePreferences.getInstance(context).setFirstSmartLink(responseJson.getJSONObject("smartLink").toString());

                                            // check if the transactionID is updated, if yes then update it
                                            final String tacID = responseJson.optString("transactionId");
                                            // optString returns an empty string, never null, for a
                                            // missing key. So a response without transactionId
                                            // is skipped here.
                                            if (!TextUtils.isEmpty(tacID) && !tacID.equals(appInstallRequest.transactionId)) {
                                                String.format(Locale.US, "Updating %s from OldTransactionId=%s to NewTransactionId=%s", "firstInstallTransactionId", appInstallRequest.transactionId, tacID);
                                                EngagePreferences.getInstance(context).putString2("firstInstallTransactionId", tacID);
                                            }
                                        } else {
                                            // With no smart link in the response, the stored
                                            // AppInstall snapshot is reported unchanged and then
                                            // removed.
                                            updateAppInstallSmartLink(null);
                                        }

                                        // A referrerUserId that is not a UUID throws here. The
                                        // catch below logs it, and the success log is skipped.
                                        if (responseJson.has("referrerUserId")) {
                                            String referrerUserId = responseJson.getString("referrerUserId");
                                            EngagePreferences.getInstance(context).setReferrerUserId(UUID.fromString(referrerUserId));
                                        }
                                        Log.i("ENGAGE-AppInstallServic", String.format(Locale.US, "App Install tracked successfully: %s", appInstallRequest.transactionId));
                                        String.format(Locale.US, "App Install tracked successfully Request=%s ", responseJson);
                                    } else {
                                        retryInstallRequest(appInstallRequest);
                                    }
                                } catch (Exception e) {
                                    // Any exception in the handling above is only logged; the
                                    // request is not stored for retry.
                                    Log.e("ENGAGE-AppInstallServic", "Error sending App Install Request", e);
                                }
                                // Runs after both success and failure handling, so the pending
                                // smart link counts as processed whatever the outcome.
                                EngagePreferences.getInstance(context).putBoolean2("processedPendingSmartLink", true);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                String.format(Locale.US, "Error tracking App Install Request=%s", appInstallRequest.toJson());
                                Log.i("ENGAGE-AppInstallServic", "Error tracking App Install Request");
                                // Set before deciding on a resend, so it is already true while a
                                // 401 resend is still pending.
                                EngagePreferences.getInstance(context).putBoolean2("processedPendingSmartLink", true);

                                // Only errors that carry an HTTP response are inspected. No
                                // connection, a timeout or a null error go straight to retry
                                // storage below.
                                if (!(error instanceof NoConnectionError) && !(error instanceof TimeoutError)
                                        && error != null && error.networkResponse != null) {
                                    Log.i("ENGAGE-AppInstallServic", String.format(Locale.US, "Error sending App Install Request=%s, Error=%s", appInstallRequest.transactionId, error.toString()));

                                    // If auth token is expired, clear it then re-submit the app install request
                                    if (error.networkResponse.statusCode == 401 && !resubmittedAfter401[0]) {
                                        // Set before resubmitting, so a 401 on the resend is
                                        // stored for retry instead of being resent again.
                                        resubmittedAfter401[0] = true;
                                        // Clear the auth token
                                        EngagePreferences.getInstance(context).removePreference("authToken");

                                        // Add another task item to the queue to send the request
                                        final Engage.Task2 task = new Engage.Task2(sendTask);
                                        // Same task type as the first submission.
                                        task.type = EngageConstants.Config.EventType.APP_INSTALL;
                                        Engage.submitTask(task);
                                        // Returning skips retryInstallRequest, so the request is
                                        // not also stored while the resend is queued.
                                        return;
                                    }
                                }

                                // Runs for every error not resubmitted above, so the request is
                                // saved for a later retry.
                                retryInstallRequest(appInstallRequest);
                            }
                        }) {


                    @Override
                    public Map<String, String> getHeaders() {

                        // Headers come from ApiHelper each time Volley asks for them.
                        return ApiHelper.getInstance(context).getHeaders();

                    }


                };

                String.format(Locale.US, "Sending App Install Request - URL: %s, Request: %s", EngageConstants.Config.smartLinkInstallUrl, appInstallRequest.toJson());
                Log.i("ENGAGE-AppInstallServic", String.format(Locale.US, "Sending App Install Request: %s", appInstallRequest.transactionId));
                // Volley's own retry policy applies within one send, apart from the stored
                // retryCount used by retryInstallRequest.
                r.setRetryPolicy(EngageUtils.getRetryPolicy());
                // The request is only queued when the task runs, not when sendInstallRequest is
                // called.
                q.add(r);
            }
        });

        // Typed APP_INSTALL before submission, like the 401 resend.
        task.type = EngageConstants.Config.EventType.APP_INSTALL;
        Engage.submitTask(task);
    }

    /**
     * Reports the stored AppInstall to Engage's listener and removes the "appInstall" key, so a
     * later call finds nothing and does nothing. With a smart link, a new AppInstall is built from
     * it that keeps the old install date and install type. The key is removed even when no
     * listener is set.
     */
    private void updateAppInstallSmartLink(SmartLink smartLink) {
        AppInstall appInstall = EngagePreferences.getInstance(context).getAppInstall();
        if (appInstall != null) {
            final AppLaunchType installType = appInstall.getInstallType();
            if (smartLink != null) {
                appInstall = new AppInstall(smartLink, appInstall.getInstallDate());
                appInstall.installType = installType;
            }

            EngagePreferences.getInstance(context).removePreference("appInstall");

            // Invoke the listener callback
            if (Engage.getListener() != null) {
                Engage.getListener().onInstall(appInstall);
            }
        }
    }

    /**
     * Stores the request with incrementRetry()'s result for a later send. INSTALL requests go
     * through saveAppInstallRequest, the same store onReferrerString writes to. Every other type
     * is saved as JSON under "appUpdateRequest". Counts 0 to 4 pass the check. At 5 or more, the
     * request is only logged and dropped.
     */
    private void retryInstallRequest(AppInstallRequest appInstallRequest) {
        if (appInstallRequest.retryCount < 5) {
            if (appInstallRequest.installType == AppLaunchType.INSTALL) {
                // Increment then save the current retry count to enqueue persistently
                EngagePreferences.getInstance(context).saveAppInstallRequest(appInstallRequest.incrementRetry());
            } else { //AppUpdate: save in separate key
                EngagePreferences.getInstance(context).putString2("appUpdateRequest", appInstallRequest.incrementRetry().toJson().toString());
            }
        } else {
            Log.i("ENGAGE-AppInstallServic", String.format(Locale.US, "Failed to track App Install. Max retry count reached, not retrying: %s", appInstallRequest.transactionId));
            String.format(Locale.US, "Failed to track App Install. Max retry count reached, not retrying: %s", appInstallRequest.toJson());
        }
    }
}
