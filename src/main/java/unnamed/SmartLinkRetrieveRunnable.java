/*
 * Background task that POSTs a SmartLinkRequest built from an incoming intent and reports the
 * outcome to a SmartLinkListener. A body statusCode of 200 goes to SmartLinkImpl.handleResponse.
 * Every other outcome calls the listener with a null link and a status, except a first 401, which
 * removes the stored token and queues this same runnable again. Both callbacks clear
 * SmartLinkImpl.processing first.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

final class SmartLinkRetrieveRunnable
implements Runnable {
    /**
     * Always this object; the anonymous listeners use it to re-submit the runnable, which keeps
     * authRetried set across the retry.
     */
    final Runnable runnable;
    final SmartLinkImpl impl;
    final Uri uri;
    final Intent intent;
    final SmartLinkListener listener;
    // Set once this runnable has been queued again after a 401.
    boolean authRetried;

    SmartLinkRetrieveRunnable(SmartLinkImpl smartLinkImpl, Uri uri, Intent intent, SmartLinkListener smartLinkListener) {
        this.impl = smartLinkImpl;
        this.uri = uri;
        this.intent = intent;
        this.listener = smartLinkListener;
        this.runnable = this;
    }

    @Override
    public final void run() {
        // uri must be non-null. It is used for the AppIndexManager call and the 503 log, while
        // results report intent.getData() instead.
        String string = this.uri.toString();
        new AppIndexManager(this.impl.context).trackAction(string);
        // createRequest resolves the referrer and user id at run time, so a retried run builds a
        // fresh request.
        final SmartLinkRequest smartLinkRequest = this.impl.createRequest(this.intent);
        RequestQueue requestQueue = ApiHelper.getInstance(this.impl.context).getRequestQueue();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1, EngageApi.EngageConstants.smartLinkUrl, smartLinkRequest.toJson(this.impl.context), new Response.Listener<JSONObject>(){

            @Override
            public final void onResponse(JSONObject jSONObject) {
                // Cleared before the result is handled, so waitForProcessing can return while the
                // listener call or an update dialog is still pending.
                SmartLinkImpl.processing = false;
                // A missing statusCode reads as 0 and is reported as SERVER_ERROR.
                if (jSONObject.optInt("statusCode") == 200) {
                    SmartLinkImpl.handleResponse(impl, jSONObject, smartLinkRequest, listener, SmartLinkRetrieveRunnable.this.intent.getData());
                } else {
                    Log.w("ENGAGE-SmartLinkImpl", "Failed to retrieve SmartLink");
                    listener.onSmartLinkRetrieved(null, new SmartLinkResult(SmartLinkResult.Status.SERVER_ERROR, "Error retrieving SmartLink. Server error", intent.getData()));
                }
            }
        }, new Response.ErrorListener(){

            @Override
            public final void onErrorResponse(VolleyError volleyError) {
                // Also cleared on the 401 path, so a re-queued request runs with processing false.
                SmartLinkImpl.processing = false;
                Log.w("ENGAGE-SmartLinkImpl", String.format(Locale.US, "SmartLink request: %s", new Object[]{volleyError.getMessage()}));
                // No connection maps to NO_CONNECTION; a timeout maps to NETWORK_ERROR.
                if (volleyError instanceof NoConnectionError) {
                    listener.onSmartLinkRetrieved(null, new SmartLinkResult(SmartLinkResult.Status.NO_CONNECTION, "Error retrieving SmartLink. No connection error", intent.getData()));
                    return;
                }
                if (volleyError instanceof TimeoutError) {
                    listener.onSmartLinkRetrieved(null, new SmartLinkResult(SmartLinkResult.Status.NETWORK_ERROR, "Error retrieving SmartLink. Network error", intent.getData()));
                    return;
                }
                // On a first 401, the stored token is removed and this runnable is queued again. A
                // 503 is logged together with the link uri.
                if (volleyError != null && volleyError.networkResponse != null) {
                    Log.i("ENGAGE-SmartLinkImpl", "Error retrieving SmartLink");
                    String.format(Locale.US, "Error retrieving SmartLink: %s", new Object[]{volleyError.getMessage()});
                    int n = volleyError.networkResponse.statusCode;
                    // Unauthorized: drop the stored token and queue the request again, once
                    if (n == 401 && !authRetried) {
                        authRetried = true;
                        EngagePreferences.getInstance(SmartLinkRetrieveRunnable.this.impl.context).removePreference("authToken");
                        Engage.Task2 task2 = new Engage.Task2(SmartLinkRetrieveRunnable.this.runnable);
                        task2.type = EngageApi.EngageConstants.EventType.SMARTLINK;
                        Engage.submitTask(task2);
                        return;
                    } else if (n == 503) {
                        Log.w("ENGAGE-SmartLinkImpl", String.format(Locale.US, "Error retrieving SmartLink=%s. Service Unavailable", new Object[]{SmartLinkRetrieveRunnable.this.uri}), (Throwable)volleyError);
                        listener.onSmartLinkRetrieved(null, new SmartLinkResult(SmartLinkResult.Status.NETWORK_ERROR, "Error retrieving SmartLink. Network error", intent.getData()));
                        return;
                    }
                }
                // Reached by any other status, by a second 401, and by errors carrying no HTTP
                // response; all of them report NETWORK_ERROR.
                listener.onSmartLinkRetrieved(null, new SmartLinkResult(SmartLinkResult.Status.NETWORK_ERROR, "Error retrieving SmartLink. Network error", intent.getData()));
            }
        }){

            // Headers are read at send time, so the retried request gets whatever ApiHelper
            // returns after the token was removed.
            @Override
            public final Map<String, String> getHeaders() {
                return ApiHelper.getInstance(SmartLinkRetrieveRunnable.this.impl.context).getHeaders();
            }
        };
        jsonObjectRequest.setRetryPolicy(EngageUtils.getRetryPolicy());
        requestQueue.add(jsonObjectRequest);
    }

}
