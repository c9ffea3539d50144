/*
 * Submits a bill payment in one request and publishes the answer. submitPayment stores the
 * payment, shows a spinner, picks the request body in buildRequest by the runtime type of the
 * payment method and executes it. The success callback hides the spinner, attaches the stored
 * payment to the response with setExtraInfo and publishes it; the failure callback hides the
 * spinner and passes the exception to processException. getPayment exposes the same stored payment
 * to callers.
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
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill.CheckingAccount;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill.CreditCard;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill.GiftCard;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill.Payment;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill.PaymentMethod;

import unnamed.EventBus2;
import unnamed.PaymentRequestEnvelope;
import unnamed.PaymentRequestFactory3;

/**
 * Presenter for the prepay bill payment: sends the payment with the request body that matches its
 * payment method, and publishes the answer page. The payment last submitted is kept and attached
 * to the response.
 */
public class PayBillPresenter extends BasePresenter {
    /**
     * Holds the payment of the latest submitPayment call; the success callback reads it when the
     * response arrives, so a second submit before the first answer makes the first response carry
     * the second payment.
     */
    private Payment payment;

    public PayBillPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsManager, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsManager, stickyEventBus, requestCache);
    }

    /**
     * A card, checking account or gift card is paid with its own request; a payment without a
     * method pays the bill with the amount and date alone.
     */
    public void submitPayment(Action action, Payment payment, String requestFrom) {
        // Stored before the request so the success callback can attach it; payment must not be
        // null, since buildRequest calls getPaymentMethod on it.
        this.payment = payment;
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, buildRequest(payment, requestFrom), getOnPaymentSuccessCallback(), getOnActionExceptionCallback()));
    }

    private PaymentRequestEnvelope buildRequest(Payment payment, String requestFrom) {
        PaymentMethod paymentMethod = payment.getPaymentMethod();
        // Example: a GiftCard method fails the CreditCard and CheckingAccount checks and gets the
        // gift card request; a null method fails all three instanceof checks and falls through to
        // the plain bill payment request.
        if (paymentMethod instanceof CreditCard) {
            return PaymentRequestFactory3.buildCardPaymentRequest(payment, (CreditCard) paymentMethod, requestFrom);
        } else if (paymentMethod instanceof CheckingAccount) {
            return PaymentRequestFactory3.buildCheckingPaymentRequest(payment, (CheckingAccount) paymentMethod, requestFrom);
        } else if (paymentMethod instanceof GiftCard) {
            return PaymentRequestFactory3.buildGiftCardPaymentRequest(payment, (GiftCard) paymentMethod, requestFrom);
        }
        return PaymentRequestFactory3.buildBillPaymentRequest(payment, requestFrom);
    }

    public Payment getPayment() {
        return payment;
    }

    private <R extends BaseResponse> Callback<R> getOnPaymentSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                hideProgressSpinner();
                // Set before publishing, so subscribers that receive the event find the payment
                // already on the response.
                response.setExtraInfo(payment);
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
