/*
 * Drives SmartLink handling. retrieve resolves the install referrer, then either delivers a
 * SmartLink saved after an update prompt or hands the listener to the install-tracking job.
 * sendClickRequest queues a background task that POSTs a SmartLinkClickRequest and re-queues
 * itself once after a 401. handleResponse turns a retrieve response into a SmartLink and shows an
 * update dialog when the installed version is below the link's minimum; the user's choice is
 * tracked as a click. The static processing flag is cleared by SmartLinkRetrieveRunnable and
 * polled by waitForProcessing.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cybemex.engage.AppInstallJobIntentService;

import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class SmartLinkImpl
implements SmartLinkHandler {
    final Context context;
    /**
     * Shared by all instances; SmartLinkRetrieveRunnable sets it false on both response and error.
     */
    static boolean processing;

    public SmartLinkImpl(Context context) {
        this.context = context;
    }

    @Override
    public final void trackClick(SmartLink smartLink) {
        // A direct click is tracked as an app launch from a deferred deeplink, so its destination
        // is the link's deeplink.
        this.sendClickRequest(smartLink, EngageApi.EngageConstants.UpdatePromptType.APP, EngageApi.EngageConstants.DeferredDeeplinkType.APP_DEFERRED_DEEPLINK);
    }

    @Override
    public final void retrieve(SmartLinkListener smartLinkListener) {
        String string2;
        ApiClient mapsClient = null;
        boolean bl3 = false;
        // Only a first run (referrer not yet processed and no stored app version) fetches the Play
        // referrer client and forwards a referrer to AppInstallRequestHandler.
        if (!EngagePreferences.getInstance(this.context).wasInstallReferrerProcessed() && TextUtils.isEmpty((CharSequence)EngagePreferences.getInstance(this.context).getAppVersion())) {
            mapsClient = InstallReferrerHelper.getInstance(this.context).getApiClient();
            bl3 = true;
        }
        AppInstallRequestHandler appInstallRequestHandler = new AppInstallRequestHandler(this.context);
        // Referrer precedence is the client's value, then Engage.getSourceTag(), then an empty
        // string; the client is null on later runs or when getApiClient returns null.
        if (mapsClient != null) {
            string2 = mapsClient.getInstallReferrer();
        } else if (!TextUtils.isEmpty((CharSequence)Engage.getSourceTag())) {
            string2 = Engage.getSourceTag();
            Log.i("ENGAGE-SmartLinkImpl", "Falling back to referrer received from Google Play Broadcast");
        } else {
            string2 = "";
            Log.w("ENGAGE-SmartLinkImpl", "Install referrer not retrieved from Google Play");
        }
        if (bl3) {
            appInstallRequestHandler.onReferrerString(string2);
        } else {
            Log.i("ENGAGE-SmartLinkImpl", "App install already processed");
        }
        AppInstallRequest appInstallRequest = EngagePreferences.getInstance(this.context).getAppInstallRequest(this.context, false);
        String.format(Locale.US, "Waited %dms for Google Play referrer - %s", new Object[]{5000, appInstallRequest != null ? "referrer received" : "referrer not received"});
        // handleResponse saves a pending link here when the user accepts an update prompt.
        SmartLink smartLink = EngagePreferences.getInstance(this.context).getPendingSmartLink(true);
        // With a pending link, the listener gets it at once with a null result, the install job is
        // queued without a listener, and the click is tracked. Without one, the listener goes to
        // the install job instead.
        if (smartLink != null) {
            EngagePreferences.getInstance(this.context).putBoolean2("processedPendingSmartLink", true);
            AppInstallJobIntentService.enqueueTrackInstall(this.context, null);
            smartLinkListener.onSmartLinkRetrieved(smartLink, null);
            this.trackClick(smartLink);
        } else {
            AppInstallJobIntentService.enqueueTrackInstall(this.context, smartLinkListener);
        }
    }

    /**
     * Each call queues a separate SMARTLINK task; the caller never sees the network result, which
     * is only logged.
     */
    final void sendClickRequest(final SmartLink smartLink, final EngageApi.EngageConstants.UpdatePromptType updatePromptType, final EngageApi.EngageConstants.DeferredDeeplinkType deferredDeeplinkType) {
        Log.i("ENGAGE-SmartLinkImpl", "Processing SmartLink click request");
        Engage.Task2 task2 = new Engage.Task2(new Runnable(){
            // Holds the anonymous runnable itself, because inside the nested listeners this refers
            // to the listener, and the 401 path needs the runnable to queue again. Sharing one
            // object also keeps authRetried across the retry, so a second 401 stops.
            Runnable runnable;
            // Set once the request has been queued again after a 401.
            boolean authRetried;
            {
                this.runnable = this;
            }

            @Override
            public final void run() {
                // Rebuilt on every run, so a retry gets a new click date and re-reads the stored
                // user ids.
                final SmartLinkClickRequest smartLinkClickRequest = new SmartLinkClickRequest(SmartLinkImpl.this.context, smartLink, updatePromptType, deferredDeeplinkType);
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1, EngageApi.EngageConstants.smartLinkClickUrl, smartLinkClickRequest.toJson(SmartLinkImpl.this.context), new Response.Listener<JSONObject>(){

                    @Override
                    public final void onResponse(JSONObject jSONObject) {
                        Log.i("ENGAGE-SmartLinkImpl", "SmartLink click request processed");
                        // Success is judged by the statusCode field in the body, not the HTTP
                        // status; a missing field reads as 0 and is logged as an error.
                        if (jSONObject.optInt("statusCode", 0) == 200) {
                            Log.i("ENGAGE-SmartLinkImpl", "SmartLink Click tracked successfully");
                            String.format(Locale.US, "SmartLink Click: %s tracked successfully", new Object[]{smartLinkClickRequest.toJson(SmartLinkImpl.this.context)});
                        } else {
                            Log.i("ENGAGE-SmartLinkImpl", "Error tracking SmartLink Click");
                            String.format(Locale.US, "Error tracking SmartLink Click - %s, Response: %s", new Object[]{smartLinkClickRequest.toJson(SmartLinkImpl.this.context), jSONObject});
                        }
                    }
                }, new Response.ErrorListener(){

                    @Override
                    public final void onErrorResponse(VolleyError volleyError) {
                        Log.w("ENGAGE-SmartLinkImpl", String.format(Locale.US, "Tracking SmartLink click failed: %s", new Object[]{volleyError.getMessage()}));
                        // No connection, a timeout, or an error without an HTTP response ends here
                        // with no retry, and the click goes untracked.
                        if (volleyError instanceof NoConnectionError || volleyError instanceof TimeoutError || (volleyError == null || volleyError.networkResponse == null)) {
                            return;
                        }
                        int n2 = volleyError.networkResponse.statusCode;
                        Log.i("ENGAGE-SmartLinkImpl", "Error tracking SmartLink Click");
                        String.format(Locale.US, "Error tracking SmartLink Click - %s, Error: %s", new Object[]{smartLinkClickRequest.toJson(SmartLinkImpl.this.context), volleyError.getMessage()});
                        // Unauthorized: drop the stored token and queue the request again, once
                        if (n2 == 401 && !authRetried) {
                            authRetried = true;
                            EngagePreferences.getInstance(SmartLinkImpl.this.context).removePreference("authToken");
                            Engage.Task2 task2 = new Engage.Task2(runnable);
                            task2.type = EngageApi.EngageConstants.EventType.SMARTLINK;
                            Engage.submitTask(task2);
                        }
                    }
                }){

                    // Headers are asked from ApiHelper when Volley sends the request, so a
                    // re-queued request picks up whatever ApiHelper returns at that time.
                    @Override
                    public final Map<String, String> getHeaders() {
                        return ApiHelper.getInstance(SmartLinkImpl.this.context).getHeaders();
                    }
                };
                jsonObjectRequest.setRetryPolicy(EngageUtils.getRetryPolicy());
                ApiHelper.getInstance(SmartLinkImpl.this.context).getRequestQueue().add(jsonObjectRequest);
            }
        });
        task2.type = EngageApi.EngageConstants.EventType.SMARTLINK;
        Engage.submitTask(task2);
    }

    /**
     * On API 22 and up with an Activity context, the referrer comes from Activity.getReferrer.
     * Otherwise it comes from the REFERRER_NAME extra; a missing extra makes Uri.parse throw,
     * which leaves the referrer null.
     */
    final SmartLinkRequest createRequest(Intent intent) {
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && this.context instanceof Activity) {
            uri = ((Activity)this.context).getReferrer();
        } else {
            try {
                uri = Uri.parse(intent.getStringExtra("android.intent.extra.REFERRER_NAME"));
            }
            catch (Exception exception) {
                Log.i("ENGAGE-SmartLinkImpl", "Unable to retrieve SmartLink referrer");
                uri = null;
            }
        }
        return new SmartLinkRequest(this.context, intent, uri);
    }

    /**
     * Blocks the calling thread while processing is true, for at most 30 sleeps of 100ms. n counts
     * requested sleep, not real time, and an interrupted sleep is ignored. For example, if
     * processing clears during the third sleep, the loop exits with n at 300.
     */
    public static void waitForProcessing() {
        int n = 0;
        while (processing && n < 3000) {
            try {
                Thread.sleep(100L);
            }
            catch (Exception exception) {}
            n += 100;
        }
        String.format(Locale.US, "Waited Duration=%dms for SmartLink processing to complete", new Object[]{n});
    }

    /**
     * Called with the body of a successful retrieve response. The SmartLink is built from that
     * body plus the request's referrer, and the raw body is stored as the first SmartLink before
     * any version check.
     */
    static void handleResponse(final SmartLinkImpl smartLinkImpl, JSONObject jSONObject, SmartLinkRequest smartLinkRequest, final SmartLinkListener smartLinkListener, final Uri uri) {
        Log.i("ENGAGE-SmartLinkImpl", "Processing SmartLink");
        String.format(Locale.US, "Processing SmartLink response: %s", new Object[]{jSONObject});
        final SmartLink smartLink = new SmartLink(jSONObject, smartLinkRequest.referrer);
        EngagePreferences.getInstance(smartLinkImpl.context).setFirstSmartLink(jSONObject.toString());
        // Both versions go through EngageUtils.parseVersion so they compare as longs.
        long l = EngageUtils.parseVersion(EngageUtils.getClientVersion(smartLinkImpl.context));
        long l2 = EngageUtils.parseVersion(smartLink.getMinimumClientVersion());
        // Ask for an update when the installed version is below the SmartLink's minimum
        if (!TextUtils.isEmpty((CharSequence)smartLink.getStoreUrl()) && !TextUtils.isEmpty((CharSequence)smartLink.getMinimumClientVersion()) && l < l2 && smartLink.isPromptToUpdate() && !TextUtils.isEmpty((CharSequence)smartLink.getUpdatePromptMessage())) {
            Log.i("ENGAGE-SmartLinkImpl", "Prompting user to update their app");
            try {
                final AlertDialog.Builder builder = new AlertDialog.Builder(smartLinkImpl.context, AppResources6.style.AlertDialogStyle);
                builder.setTitle(EngageUtils.getAppName(smartLinkImpl.context));
                builder.setMessage(smartLink.getUpdatePromptMessage());
                // Not cancelable, so the dialog closes only through one of the two buttons, and
                // each of them tracks a click.
                builder.setCancelable(false);
                builder.setPositiveButton("Update", new DialogInterface.OnClickListener(){

                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        // Tracks the click with the store URL as destination, opens the store, and
                        // saves the link as pending so a later retrieve call delivers it. The
                        // listener is not called on this path.
                        smartLinkImpl.sendClickRequest(smartLink, EngageApi.EngageConstants.UpdatePromptType.PROMPT_TO_UPDATE_ACCEPT, EngageApi.EngageConstants.DeferredDeeplinkType.NONE);
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(smartLink.getStoreUrl()));
                            smartLinkImpl.context.startActivity(intent);
                            EngagePreferences.getInstance(smartLinkImpl.context).setPendingSmartLink(smartLink.toJson().toString());
                            ((Activity)smartLinkImpl.context).finish();
                            return;
                        }
                        catch (Exception exception) {
                            Log.e("ENGAGE-SmartLinkImpl", String.format(Locale.US, "Error redirecting user to Google Play. TransactionId=%s, URL=%s", new Object[]{smartLink.getTransactionId(), smartLink.getStoreUrl()}), (Throwable)exception);
                            smartLinkListener.onSmartLinkRetrieved(smartLink, new SmartLinkResult(SmartLinkResult.Status.INCOMPATIBLE_VERSION, "Incompatible version", uri));
                            return;
                        }
                    }
                });

                builder.setNegativeButton("Dismiss", new DialogInterface.OnClickListener(){

                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        // Dismissal tracks the click with the deeplink as destination and reports
                        // INCOMPATIBLE_VERSION without opening the link.
                        smartLinkImpl.sendClickRequest(smartLink, EngageApi.EngageConstants.UpdatePromptType.PROMPT_TO_UPDATE_DISMISS, EngageApi.EngageConstants.DeferredDeeplinkType.NONE);
                        smartLinkListener.onSmartLinkRetrieved(smartLink, new SmartLinkResult(SmartLinkResult.Status.INCOMPATIBLE_VERSION, "Incompatible version", uri));
                        String.format(Locale.US, "Incompatible version - Client Version: %s, SmartLink Minimum Client Version: %s", new Object[]{EngageUtils.getClientVersion(smartLinkImpl.context), smartLink.getMinimumClientVersion()});
                        Log.i("ENGAGE-SmartLinkImpl", "Incompatible version");
                    }
                });
                // show() runs later on the main thread, so its exceptions escape the catch below,
                // which covers only building the dialog.
                new Handler(Looper.getMainLooper()).post(new Runnable(){

                    @Override
                    public final void run() {
                        builder.show();
                    }
                });
            }
            catch (Exception exception) {
                smartLinkListener.onSmartLinkRetrieved(smartLink, new SmartLinkResult(SmartLinkResult.Status.PROMPT_TO_UPDATE_FAILED, "Prompt to updated failed", uri));
                Log.i("ENGAGE-SmartLinkImpl", "Prompt to update failed");
            }
        } else {
            // No prompt needed: a null result reports plain success.
            smartLinkListener.onSmartLinkRetrieved(smartLink, null);
        }
    }

}
