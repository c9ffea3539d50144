/*
 * Cancels or removes a scheduled payment. Each public method builds its request through
 * SchedulePaymentRequests, shows the spinner and executes the request with only a success
 * callback, which hides the spinner and publishes the response. Cancel identifies the payment by
 * an index together with a SchedulePaymentViewModel, while remove uses an
 * EditScheduledPmtViewModel. No state is kept between calls.
 */
package com.cybemex.mobilefirst.billnpayment.presenters;

import com.cybemex.mobilefirst.billnpayment.models.paybill.EditScheduledPmtViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.SchedulePaymentViewModel;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.DetailsWrapper;
import unnamed.EventBus2;
import unnamed.SchedulePaymentRequests;
import unnamed.ScheduledPaymentWrapper;

public class SchedulePaymentPresenter extends BasePresenter {

    public SchedulePaymentPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsManager, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsManager, stickyEventBus, requestCache);
    }

    /**
     * The index and model are passed unchanged to the request builder, which produces a
     * ScheduledPaymentWrapper.
     */
    public void cancelScheduledPayment(OpenPageAction action, int index, SchedulePaymentViewModel model) {
        ScheduledPaymentWrapper requestWrapper = SchedulePaymentRequests.buildCancelRequest(index, model);
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper, getOnCancelPaymentSuccessCallback()));
    }

    /**
     * The remove request is a DetailsWrapper built from the edit view model alone.
     */
    public void removeScheduledPayment(OpenPageAction action, EditScheduledPmtViewModel model) {
        DetailsWrapper requestWrapper = SchedulePaymentRequests.buildRemoveRequest(model);
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper, getOnRemovePaymentSuccessCallback()));
    }

    /**
     * Hides the spinner, then publishes the response. Its behaviour is identical to the remove
     * callback.
     */
    private <R extends BaseResponse> Callback<R> getOnCancelPaymentSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                hideProgressSpinner();
                publishResponseEvent(response);
            }
        };
    }

    private <R extends BaseResponse> Callback<R> getOnRemovePaymentSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                hideProgressSpinner();
                publishResponseEvent(response);
            }
        };
    }

}
