/*
 * Reports non-crash errors the same way crashes are handled: stamp a page type, write to a file,
 * then send when direct coverage is available or append to the "appErrorKey" preference list.
 * isModernError chooses the callbacks: modern requests post an ErrorReportedEvent on the event
 * bus, other requests use callbacks that do nothing. reportErrorWithCallback lets the caller
 * supply the page type and a success callback and sends through sendErrorReports, whose Action
 * uses "mfPrepaySS", while reportError goes through sendErrorReport, whose Action uses
 * "mobileFirstSS". sendAction hands any Action to the executor through the single-argument
 * getResourceToConsume.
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
import unnamed.ErrorReportedEvent;
import unnamed.ErrorReport2;
import unnamed.ErrorReportModel;
import unnamed.ErrorReportRequest;
import unnamed.AppPreferences;
import unnamed.EventBus2;

public class ErrorReporterPresenter extends BasePresenter {

    /**
     * Holds the Action of the most recent send; each send method overwrites it.
     */
    private Action currentAction;

    private final String emptyValue = "";

    private final String appContext = "mobileFirstSS";

    public AppPreferences sharedPreferencesUtil;


    public ErrorReporterPresenter(EventBus2 eventBus,
                                  RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                                  AnalyticsReporter analyticsUtil, AppPreferences appPreferences, EventBus2 otheBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsUtil, otheBus, requestCache);
        sharedPreferencesUtil = appPreferences;
    }

    /**
     * Sends the error right away when there is coverage, otherwise stores it in the preferences.
     */
    public void reportError(ErrorReport2 errorReport,
                            boolean isModernError) {
        Context context = MobileFirstApplication.getAppContext();
        // The page type is fixed to "logErrors" on this path, unlike reportErrorWithCallback.
        errorReport.setPageType("logErrors");
        CommonUtils.writeExceptionToFile(errorReport, context);
        if (DeviceUtils.isDirectCoverageAvailable(context)) {
            // Passes the single report straight on; sendErrorReport builds its own one-element
            // list.
            sendErrorReport(errorReport, isModernError);
        } else {
            // Only the report is queued; the isModernError choice is not stored with it.
            sharedPreferencesUtil.appendDefaultPreferenceList("appErrorKey", errorReport, context);
        }
    }

    public void reportErrorWithCallback(ErrorReport2 errorReport,
                                        boolean isModernError,
                                        Callback<BaseResponse> callBack,
                                        String pageType) {
        Context context = MobileFirstApplication.getAppContext();
        // The caller's page type goes on the report, but the Action built in sendErrorReports
        // still uses "logErrors".
        errorReport.setPageType(pageType);
        CommonUtils.writeExceptionToFile(errorReport, context);
        if (DeviceUtils.isDirectCoverageAvailable(context)) {
            List<ErrorReport2> errorList = new ArrayList<ErrorReport2>();
            errorList.add(errorReport);
            sendErrorReports(errorList, isModernError, callBack);
        } else {
            // When the report is queued, callBack is never invoked by this method.
            sharedPreferencesUtil.appendDefaultPreferenceList("appErrorKey", errorReport, context);
        }
    }

    public void sendErrorReport(ErrorReport2 errorReport, boolean isModernError) {
        currentAction = new Action(emptyValue, "logErrors", emptyValue,
                appContext, emptyValue);
        ErrorReportModel reportModel = new ErrorReportModel();
        ArrayList<ErrorReport2> errorList = new ArrayList<ErrorReport2>();
        errorList.add(errorReport);
        reportModel.setErrorReports(errorList);
        ErrorReportRequest reportError = new ErrorReportRequest();
        reportError.setErrorReportModel(reportModel);
        // True: an ErrorReportedEvent is posted on both success and failure. False: no-op
        // callbacks, so nothing observes the result.
        if (isModernError)
            requestExecutor.executeRequest(getResourceToConsume(
                    currentAction, reportError, this.<BaseResponse>getOnFeatureResponseSuccessCallback(), this.<Exception>getOnActionExceptionCallback()));
        else
            requestExecutor.executeRequest(getResourceToConsume(
                    currentAction, reportError, this.<BaseResponse>getOnResponseSuccessCallback(), this.<Exception>getOnExceptionCallback()));

    }

    public void sendErrorReports(List<ErrorReport2> errorList, boolean isModernError, Callback<BaseResponse> callBack) {
        // Uses "mfPrepaySS" as the app context, unlike sendErrorReport.
        currentAction = new Action(emptyValue, "logErrors", emptyValue,
                "mfPrepaySS", emptyValue);
        ErrorReportModel reportModel = new ErrorReportModel();
        reportModel.setErrorReports(errorList);
        ErrorReportRequest reportError = new ErrorReportRequest();
        reportError.setErrorReportModel(reportModel);
        // Three cases: modern with a callback uses the caller's callback on success and posts the
        // event only on failure; modern without one posts the event on both outcomes; non-modern
        // uses no-op callbacks. For example, isModernError false with a callback given means the
        // callback is never called.
        if (isModernError && callBack != null)
            requestExecutor.executeRequest(getResourceToConsume(
                    currentAction, reportError, callBack, this.<Exception>getOnActionExceptionCallback()));
        else if (isModernError && callBack == null)
            requestExecutor.executeRequest(getResourceToConsume(
                    currentAction, reportError, this.<BaseResponse>getOnFeatureResponseSuccessCallback(), this.<Exception>getOnActionExceptionCallback()));
        else
            requestExecutor.executeRequest(getResourceToConsume(
                    currentAction, reportError, this.<BaseResponse>getOnResponseSuccessCallback(), this.<Exception>getOnExceptionCallback()));

    }

    /**
     * Overrides the inherited exception callback so that a failed modern request posts the same
     * event as a successful one.
     */
    @Override
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E param) {
                postErrorReportedEvent();
            }
        };
    }

    private <R extends BaseResponse> Callback<R> getOnFeatureResponseSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                postErrorReportedEvent();
            }
        };
    }

    /*
     * Posts the Event
     */
    private void postErrorReportedEvent() {
        // A new event carrying no data, so subscribers learn only that a report finished, not
        // whether it succeeded.
        ErrorReportedEvent event = new ErrorReportedEvent();
        eventBus.post(event);
    }

    /**
     * Used only for non-modern requests; failures are ignored.
     */
    public <E extends Exception> Callback<E> getOnExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E param) {

            }
        };
    }

    private <R extends BaseResponse> Callback<R> getOnResponseSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
            }

        };
    }

    /**
     * Sends the given Action as is, with no error report attached.
     */
    public void sendAction(Action action) {
        requestExecutor.executeRequest(getResourceToConsume(action));
    }


}
