package com.cybemex.mobilefirst.prepay.bill.presenters;

import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.EmailUpdateRequest;
import unnamed.RequestWrapper2;
import unnamed.EventBus2;

/**
 * Fetches and refreshes payment history, matching responses against the page name passed in.
 */
public class PrepayPaymentHistoryPresenter extends BasePresenter {
    String pageName;

    public PrepayPaymentHistoryPresenter(EventBus2 eventBus2, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus2, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    /**
     * str becomes the email id and str2 the update email id; str3 is the page name used for
     * matching.
     */
    public void fetchPaymentHistory(Action action, String str, String str2, String str3) {
        this.pageName = str3;
        RequestWrapper2 modeAndRequestParams = new RequestWrapper2(this.deviceInfo);
        EmailUpdateRequest emailUpdateRequest = new EmailUpdateRequest();
        emailUpdateRequest.setEmailId(str);
        emailUpdateRequest.setUpdateEmailId(str2);
        modeAndRequestParams.setRequestParams(emailUpdateRequest);
        displayProgressSpinner();
        this.requestExecutor.executeRequest(getResourceToConsume(action, modeAndRequestParams, getOnActionSuccessCallback()));
    }

    @Override
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R r) {
                // Null or matching page type (ignoring case) is handled on this screen and hides
                // the spinner. Anything else is published.
                if (r.getPageType() == null || r.getPageType().equalsIgnoreCase(PrepayPaymentHistoryPresenter.this.pageName)) {
                    ProcessServerResponseEvent processServerResponseEvent = new ProcessServerResponseEvent();
                    processServerResponseEvent.setData(r);
                    PrepayPaymentHistoryPresenter.this.eventBus.post(processServerResponseEvent);
                    PrepayPaymentHistoryPresenter.this.hideProgressSpinner();
                    return;
                }
                PrepayPaymentHistoryPresenter.this.publishResponseEvent(r);
            }
        };
    }

    /**
     * Sends no request parameters and shows no spinner, though a matching response still calls
     * hideProgressSpinner.
     */
    public void refreshPaymentHistory(Action action, String str) {
        this.pageName = str;
        this.requestExecutor.executeRequest(getResourceToConsume(action, getOnActionSuccessCallback()));
    }
}
