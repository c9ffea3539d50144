/*
 * Supplies only a success callback. A response whose page type is null or equals pageType ignoring
 * case is posted to this screen as a ProcessServerResponseEvent and the spinner is hidden; any
 * other response goes to publishResponseEvent.
 */
package com.cybemex.mobilefirst.prepay.bill.presenters;

import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.EventBus2;

public class PrepayPaymentMethodsPresenter extends BasePresenter {
    /**
     * Compared by the callback; while it is null, equalsIgnoreCase returns false, so only a
     * response with a null page type is posted locally.
     */
    String pageType;

    public PrepayPaymentMethodsPresenter(EventBus2 eventBus2, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus2, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    @Override
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R r) {
                // The comparison ignores case: page type PAYMENTMETHODS matches pageType
                // paymentMethods.
                if (r.getPageType() == null || r.getPageType().equalsIgnoreCase(PrepayPaymentMethodsPresenter.this.pageType)) {
                    ProcessServerResponseEvent processServerResponseEvent = new ProcessServerResponseEvent();
                    processServerResponseEvent.setData(r);
                    PrepayPaymentMethodsPresenter.this.eventBus.post(processServerResponseEvent);
                    PrepayPaymentMethodsPresenter.this.hideProgressSpinner();
                    return;
                }
                PrepayPaymentMethodsPresenter.this.publishResponseEvent(r);
            }
        };
    }
}
