/*
 * Posts one analytics record per queued work item to the analytics service URL. Callers hand
 * enqueueFeedback an Intent carrying a parcelable "analytic_record". onHandleWork injects the
 * request queue, then postAnalyticRecord sends the record's value as a UTF-8 JSON body in a Volley
 * POST. Replies and errors are only logged under the "Database" tag.
 */
package com.cybemex.mobilefirst.commons.services;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.VzwJobIntentService;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.vzwanalytics.AnalyticData;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsService;
import unnamed.NetworkRequestor2;

public class FeedbackLoopJobIntentService extends VzwJobIntentService {

    public NetworkRequestor2 requestQueue;

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueueFeedback(Context context, Intent work) {
        // The job id 2029900 must stay the same for every enqueue of this class.
        enqueueWork(context, FeedbackLoopJobIntentService.class, 2029900, work);
    }

    @Override
    public void onHandleWork(Intent intent) {
        // Injection runs for each work item, before postAnalyticRecord uses requestQueue.
        MobileFirstApplication.dependencyGraphOf(getApplicationContext()).inject(this);
        if (intent != null) {
            try {
                postAnalyticRecord(intent);
            } catch(NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    public void postAnalyticRecord(Intent intent) {
        final AnalyticData analyticRecord = intent.getParcelableExtra("analytic_record");
        // Records with a null or empty value are skipped without sending any request.
        if(TextUtils.isEmpty(analyticRecord.getValue())){
            return;
        }
        String url = AnalyticsService.getInstance().getUrl();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                (String response) -> logDatabaseResponse(response),
                error -> logDatabaseError(error)) {
            @Override
            public byte[] getBody() {
                byte[] body = null;
                try {
                    if(analyticRecord.getValue() != null) {
                        body = analyticRecord.getValue().getBytes("utf-8");
                    }
                } catch (UnsupportedEncodingException e) {
                    return null;
                }
                return body;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Connection", "Keep-Alive");
                headers.put("Content-Type", "application/json;charset=UTF-8");
                headers.put("APPVERSION", analyticRecord.getSessionId());
                return headers;
            }
        };

        // Timeout 60000 ms with one retry and multiplier 1.0: on retry Volley adds the timeout
        // times the multiplier, so the second attempt waits up to 120000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000, 1, 1.0f));

        requestQueue.add(stringRequest);
    }

    private static void logDatabaseResponse(String response) {
        MobileFirstApplication.getLogHandler().debug(DATABASE_TAG, "Database Response : " + response);
    }

    private static void logDatabaseError(VolleyError error) {
        MobileFirstApplication.getLogHandler().error(DATABASE_TAG, error.getMessage(), error);
    }

    private static final String DATABASE_TAG = "Database";
}
