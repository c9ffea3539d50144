/*
 * Sends one page latency figure per Intent to the analytics reporter as a "/mf/serverStatistics"
 * event. onHandleIntent handles Intents one at a time on the IntentService worker thread named by
 * TAG. It formats the page type and its latency as a small JSON string and passes it along with
 * link names built from the current page name.
 */
package com.cybemex.mobilefirst.commons.services;

import android.app.IntentService;
import android.content.Intent;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import java.util.HashMap;

public class RequestResponseLatencyIntentService extends IntentService {

   private static final String TAG = RequestResponseLatencyIntentService.class
           .getSimpleName();

   public RequestResponseLatencyIntentService() {
       super(TAG);
   }

   @Override
   protected void onHandleIntent(final Intent intent) {

       if (intent != null) {
           final String pageType = intent.getStringExtra("pageType");
           final long pageTypeLatency = intent.getLongExtra("pageTypeLatency", 0);
           // For pageType "home" and pageTypeLatency 250 the string is {"home":250}; a missing
           // latency extra gives 0.
           final String trackingJSON = String.format("{\"%s\":%d}",pageType, pageTypeLatency);
           final AnalyticsReporter reporter = getAnalyticsReporter();

           final HashMap localHashMap = new HashMap();
           final StringBuilder actionBuilder = new StringBuilder();
           actionBuilder.append("/mf/serverStatistics");
           localHashMap.put("vzdl.page.pageLinkName", reporter.getCurrentPageName() + "|" + actionBuilder);
           localHashMap.put("vzdl.page.linkName", actionBuilder);
           localHashMap.put("httpRequestStatus", trackingJSON);
           reporter.trackVzwEvent(actionBuilder.toString(), localHashMap);
       }

   }

    /**
     * Fetched from the application's dependency graph on each call rather than kept in a field.
     */
    public AnalyticsReporter getAnalyticsReporter() {
        return MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).getAnalyticsReporter();
    }
}
