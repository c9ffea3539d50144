/*
 * Loads payment history in two ways that share one success callback: fetchPaymentHistory sends an
 * email update request and shows the spinner, while refreshPaymentHistory sends the action with no
 * body and no spinner. Both store pageName first. The callback posts a ProcessServerResponseEvent
 * and hides the spinner when the page type is null or matches pageName ignoring case, and passes
 * any other response to publishResponseEvent.
 */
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

public class PrepayPaymentHistoryPresenter extends BasePresenter {
    /**
     * Holds the last page name given to either request method; the callback reads it when the
     * response arrives, so a second call before the first reply changes what the first reply is
     * matched against.
     */
    String pageName;

    public PrepayPaymentHistoryPresenter(EventBus2 eventBus2, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus2, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    /**
     * pageName is the page name used for matching; the other two go into the request as they are.
     */
    public void fetchPaymentHistory(Action action, String emailId, String updateEmailId, String pageName) {
        this.pageName = pageName;
        RequestWrapper2 modeAndRequestParams = new RequestWrapper2(this.deviceInfo);
        EmailUpdateRequest emailUpdateRequest = new EmailUpdateRequest();
        emailUpdateRequest.setEmailId(emailId);
        emailUpdateRequest.setUpdateEmailId(updateEmailId);
        modeAndRequestParams.setRequestParams(emailUpdateRequest);
        displayProgressSpinner();
        this.requestExecutor.executeRequest(getResourceToConsume(action, modeAndRequestParams, getOnActionSuccessCallback()));
    }

    @Override
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R r) {
                // For example, page type PAYMENTHISTORY matches pageName paymentHistory; a null
                // pageName matches no non-null page type.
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

    public void refreshPaymentHistory(Action action, String pageName) {
        this.pageName = pageName;
        // No spinner is shown here, though a matching response still calls hideProgressSpinner in
        // the callback.
        this.requestExecutor.executeRequest(getResourceToConsume(action, getOnActionSuccessCallback()));
    }
}
