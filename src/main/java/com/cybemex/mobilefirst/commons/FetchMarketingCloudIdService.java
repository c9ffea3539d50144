/*
 * Runs as background work that fetches the Adobe Analytics tracking identifier and passes it on.
 * onHandleWork asks the SDK for the id, and the callback hands it to sendMarketingCloudId and then
 * marks tracking ready. sendMarketingCloudId adds the id as an action to analyticsReporter when
 * one is set, and sets it as the visitor id in either case. Callers queue the work through the
 * static enqueueWork.
 */
package com.cybemex.mobilefirst.commons;

import android.content.Context;
import android.content.Intent;

import com.adobe.marketing.mobile.Analytics;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsTracker;

/**
 * Background job service to fetch the Marketing Cloud Visitor Id.
 */
public class FetchMarketingCloudIdService extends androidx.core.app.VzwJobIntentService {
    private final String TAG = FetchMarketingCloudIdService.class.getSimpleName();
    public AnalyticsReporter analyticsReporter;

    @Override
    public void onHandleWork(Intent intent) {
        // The try covers only the request itself; an exception thrown later inside the callback is
        // not caught here.
        try {
            // The id arrives through the callback, which can run after this call returns, so
            // notifyTrackingReady is called there, after sendMarketingCloudId.
            Analytics.getTrackingIdentifier((s1) -> {
                FetchMarketingCloudIdService.this.sendMarketingCloudId(s1);
                AnalyticsTracker.notifyTrackingReady();
            });
        } catch (Exception e) {
            MobileFirstApplication.getLogHandler().e(TAG, "Exception during FetchMarketingCloudIdService onHandleWork " + e.getMessage());
        }
    }


    private void sendMarketingCloudId(String mcid) {
        Map<String, Object> actions = new HashMap<>();
        actions.put("vzdl.user.mcid", mcid);
        // A null reporter skips only the action; the visitor id below is still set.
        if (analyticsReporter != null) {
            analyticsReporter.addActions(actions);
        }
        AnalyticsTracker.setVisitorId(mcid);
    }

    public static void enqueueWork(Context context, Intent intent) {
        // A null intent is dropped and no work is queued.
        if (intent != null) {
            enqueueWork(context, FetchMarketingCloudIdService.class, 2017, intent);
        }
    }

}
