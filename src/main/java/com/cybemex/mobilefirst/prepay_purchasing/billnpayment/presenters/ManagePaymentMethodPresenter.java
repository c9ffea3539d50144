/*
 * Saves a payment method in one request: the method is mapped to a stored-payment request, a
 * progress spinner is shown, and the request runs through the inherited requestExecutor. Both
 * callbacks hide the spinner first, so it is hidden whether the save succeeds or fails; success
 * publishes the response as an event, and failure passes the exception to processException.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.presenters;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill.PaymentMethod;

import unnamed.EventBus2;
import unnamed.PaymentMethodMapper2;
import unnamed.PaymentMethodRequest;

/**
 * Presenter for the prepay payment methods: saves a card or checking account on the account and
 * publishes the answer page.
 */
public class ManagePaymentMethodPresenter extends BasePresenter {

    public ManagePaymentMethodPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsManager, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsManager, stickyEventBus, requestCache);
    }

    public void savePaymentMethod(Action action, PaymentMethod paymentMethod) {
        // Built before the spinner is shown, so a mapping failure throws without leaving a spinner
        // on screen.
        PaymentMethodRequest request = PaymentMethodMapper2.toStoredPayment(paymentMethod);
        // Shown before the request starts, so a callback that runs at once still hides it
        // afterwards.
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, request, getOnSaveSuccessCallback(), getOnActionExceptionCallback()));
    }

    private <R extends BaseResponse> Callback<R> getOnSaveSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                hideProgressSpinner();
                publishResponseEvent(response);
            }
        };
    }

    @Override
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E e) {
                hideProgressSpinner();
                processException(e);
            }
        };
    }
}
