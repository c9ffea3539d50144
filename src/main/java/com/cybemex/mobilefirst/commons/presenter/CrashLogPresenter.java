/*
 * Reports app crashes: each report is stamped with the "logAppCrash" page type and written to a
 * file, then either sent at once or, without direct coverage, appended to the "appCrashKey"
 * preference list. The default and prepay paths are identical except for the app-context string in
 * the Action built for the request, "mobileFirstSS" or "mfPrepaySS". Sending wraps the list in a
 * CrashLogModel inside a CrashLogRequest and hands it to the request executor with success and
 * exception callbacks that do nothing, so the outcome of a send is never observed. currentAction
 * is replaced on every send.
 */
package com.cybemex.mobilefirst.commons.presenter;

import android.content.Context;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceUtils;
import unnamed.ErrorReport2;
import unnamed.CrashLogModel;
import unnamed.CrashLogRequest;
import unnamed.AppPreferences;
import unnamed.EventBus2;

public class CrashLogPresenter extends BasePresenter {

    /**
     * Holds the Action of the most recent send; each sendCrashLogs or sendCrashLogsPrepay call
     * overwrites it.
     */
    private Action currentAction;

    /**
     * Fills the Action slots that crash reporting leaves blank.
     */
    private final String emptyValue = "";

    private final String pageType = "logAppCrash";

    private final String appContext = "mobileFirstSS";

    /**
     * Set from the constructor and used only to queue crashes while there is no direct coverage.
     */
    public AppPreferences sharedPreferencesUtil;

    public CrashLogPresenter(EventBus2 eventBus,
                             RequestExecutor requestExecutor, AppPreferences util,
                             DeviceInfo deviceInfo, AnalyticsReporter analyticsUtil, EventBus2 otheEventBus, RequestCache reqCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsUtil, otheEventBus, reqCache);
        sharedPreferencesUtil = util;
    }


    /**
     * Sends the crash right away when there is coverage, otherwise stores it in the preferences.
     */
    public void reportCrash(ErrorReport2 exception) {
        // Stamped first so the report carries the page type whether it is sent now or queued.
        exception.setPageType(pageType);
        Context context = MobileFirstApplication.getAppContext();
        CommonUtils.writeExceptionToFile(exception, context);
        // Picks between sending now and queuing for later.
        if (DeviceUtils.isDirectCoverageAvailable(context)) {
            // sendCrashLogs takes a batch, so a single crash is wrapped in a one-element list.
            List<ErrorReport2> crashList = new ArrayList<ErrorReport2>();
            crashList.add(exception);
            sendCrashLogs(crashList);
        } else {
            // Queued crashes are not sent by this method; the file write above has already
            // happened either way.
            sharedPreferencesUtil.appendDefaultPreferenceList("appCrashKey", exception, context);
        }
    }

    /**
     * Accepts a whole batch and builds one request for it; the Action is rebuilt on every call.
     */
    public void sendCrashLogs(List<ErrorReport2> crashList) {
        // Only the page type and the app context are filled; the other three slots stay empty.
        currentAction = new Action(emptyValue, pageType, emptyValue,
                appContext, emptyValue);
        CrashLogModel reportModel = new CrashLogModel();
        reportModel.setCrashLogs(crashList);
        CrashLogRequest crashLogRequest = new CrashLogRequest();
        crashLogRequest.setCrashLogModel(reportModel);
        // Both callbacks are no-ops, so neither success nor failure triggers anything here.
        requestExecutor.executeRequest(getResourceToConsume(currentAction, crashLogRequest, this.<BaseResponse>getOnFeatureResponseSuccessCallback(),
                this.<Exception>getOnActionExceptionCallback()));
    }

    //region Prepay

    public void reportCrashPrepay(ErrorReport2 exception) {
        // Same steps as reportCrash; only the send goes through sendCrashLogsPrepay.
        exception.setPageType(pageType);
        Context context = MobileFirstApplication.getAppContext();
        CommonUtils.writeExceptionToFile(exception, context);
        if (DeviceUtils.isDirectCoverageAvailable(context)) {
            List<ErrorReport2> crashList = new ArrayList<ErrorReport2>();
            crashList.add(exception);
            sendCrashLogsPrepay(crashList);
        } else {
            // Prepay crashes share the "appCrashKey" list with the default path, so a queued entry
            // does not record which path produced it.
            sharedPreferencesUtil.appendDefaultPreferenceList("appCrashKey", exception, context);
        }
    }

    public void sendCrashLogsPrepay(List<ErrorReport2> crashList) {
        // The only difference from sendCrashLogs is the "mfPrepaySS" app context.
        currentAction = new Action(emptyValue, pageType, emptyValue,
                "mfPrepaySS", emptyValue);
        CrashLogModel reportModel = new CrashLogModel();
        reportModel.setCrashLogs(crashList);
        CrashLogRequest crashLogRequest = new CrashLogRequest();
        crashLogRequest.setCrashLogModel(reportModel);
        requestExecutor.executeRequest(getResourceToConsume(currentAction, crashLogRequest, this.<BaseResponse>getOnFeatureResponseSuccessCallback(),
                this.<Exception>getOnActionExceptionCallback()));
    }

    //endregion

    @Override
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        // Overrides the inherited exception callback with one that ignores the failure.
        return new Callback<E>() {
            @Override
            public void notify(E param) {

            }
        };
    }

    private <R extends BaseResponse> Callback<R> getOnFeatureResponseSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
            }
        };
    }

}
