/*
 * Reports page-load latency for each queued Intent in one of two ways. With a "uiloading" extra it
 * derives a UI time from two timings, formats them with buildLatencyJson and sends them as a
 * "logResponseTime" action through the ErrorReporterPresenter. Otherwise it wraps page type, time,
 * URL and start time in a JSON object and tracks a "/mf/serverStatistics" event through the
 * AnalyticsReporter. Both collaborators are fetched from the application's dependency graph on
 * each call.
 */
package com.cybemex.mobilefirst.commons.services;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.VzwJobIntentService;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.LogHelper;
import unnamed.SessionStore2;

public class LatencyJobIntentService extends VzwJobIntentService {

    private static final String TAG = RequestResponseLatencyIntentService.class
            .getSimpleName();

    @Override
    public void onHandleWork(final Intent intent) {

        LogHelper.logLongMessage(TAG + "onHandleWork");
        if (intent != null && intent.hasExtra("uiloading")) {
            final String pageType = intent.getStringExtra("pageType");
            final String requestStartTime= intent.getStringExtra("requestStartTime");
            // Missing timing extras default to 0, and that 0 flows into every figure reported.
            final long requestTime = intent.getLongExtra("requestTime", 0);
            final long reqresTime = intent.getLongExtra("reqresTime", 0);
            // UI time is requestTime minus reqresTime; for requestTime 900 and reqresTime 600 the
            // text is {os:Android,total:900,response:600,ui:300}.
            String latency = buildLatencyJson(String.valueOf(requestTime),String.valueOf(reqresTime),String.valueOf(requestTime-reqresTime));
            // Arguments map by position: page type becomes svcName, the latency text becomes
            // timeTaken and the request start time becomes status.
            reportLatency(pageType, latency,requestStartTime);
        }  else if(intent != null){
            final String pageType = intent.getStringExtra("pageType");
            final String url = intent.getStringExtra("url");
            final long pageTypeLatency = intent.getLongExtra("requestTime", 0);
            final String requestStartTime = intent.getStringExtra("requestStartTime");
            final String trackingJSON = String.format("{\"%s\":%d}",pageType, pageTypeLatency);
            final HashMap extraPageData = new HashMap();
            extraPageData.put("pageType",pageType);
            extraPageData.put("requestTime",String.valueOf(pageTypeLatency));
            extraPageData.put("url",url);
            extraPageData.put("requestStartTime",requestStartTime);
            AnalyticsReporter reporter= getAnalyticsReporter();
            HashMap localHashMap = new HashMap();
            StringBuilder actionBuilder = new StringBuilder();
            actionBuilder.append("/mf/serverStatistics");
            // The link name joins the reporter's current page name and the action path with a
            // pipe, for example "home|/mf/serverStatistics".
            localHashMap.put("vzdl.page.pageLinkName", reporter.getCurrentPageName() + "|" + actionBuilder);
            localHashMap.put("vzdl.page.linkName", actionBuilder);
            // The four page fields are sent together as one nested JSON object under
            // "httpRequestStatus".
            localHashMap.put("httpRequestStatus", new JSONObject(extraPageData));
            reporter.trackVzwEvent(actionBuilder.toString(), localHashMap);
        }
    }

    public void reportLatency(String svcName ,String timeTaken , String status){
        final  HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("timeTaken",timeTaken);
        hashMap.put("svcName", svcName);
        hashMap.put("status",status);
        hashMap.put("os", "Android");
        hashMap.put("mdn", SessionStore2.getInstance().getPageName());
        Action action = new Action("", "logResponseTime", "", "mobileFirstSS", "");
        // The presenter's executeAction receives the action with the map attached as its extra
        // parameters.
        action.setExtraParams(hashMap);
        ErrorReporterPresenter errorReporterPresenter= getErrorReporterPresenter();
        errorReporterPresenter.executeAction(action);
    }

    public ErrorReporterPresenter getErrorReporterPresenter() {
        return MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).getErrorReporterPresenter();
    }

    public AnalyticsReporter getAnalyticsReporter() {
        return MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).getAnalyticsReporter();
    }

    public static void enqueueLatency(Context context, Intent work) {
        // Job id 201888 must stay the same for every enqueue of this class.
        enqueueWork(context, LatencyJobIntentService.class, 201888, work);
    }

    /**
     * Built by plain concatenation, so keys and values appear without quotes and each argument is
     * inserted exactly as given.
     */
    public static String buildLatencyJson(String total,String response,String ui){
        StringBuilder sb=new StringBuilder();
        sb.append("{");
        sb.append("os");
        sb.append(":");
        sb.append("Android");
        sb.append(",");

        sb.append("total");
        sb.append(":");
        sb.append(total);
        sb.append(",");

        sb.append("response");
        sb.append(":");
        sb.append(response);
        sb.append(",");

        sb.append("ui");
        sb.append(":");
        sb.append(ui);
        sb.append("}");
        return sb.toString();
    }


}
