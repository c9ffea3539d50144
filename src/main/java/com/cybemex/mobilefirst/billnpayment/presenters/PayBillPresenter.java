/*
 * Drives the bill-payment flows: submitting payments and split payments, adding payment methods or
 * credit cards, fetching an OAuth token, and sending follow-up requests for the autopay flag, a
 * reference or split details. Each request method builds a request wrapper and passes it to the
 * executor with callbacks. Those callbacks hide the spinner and publish the response or business
 * error on the event bus. The payment field is set before the request goes out and read by the
 * callbacks later, to attach it as extra info and to work with the last four digits kept in
 * SessionStore2. A successful add of a verified method stores those digits. A later processed
 * payment sets the animating flag when they match the current method, and then clears them.
 */
package com.cybemex.mobilefirst.billnpayment.presenters;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.CreditCardValidationResponse;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.InvalidCreditCardResponse;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CheckingAccount;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCard;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PTP;
import com.cybemex.mobilefirst.billnpayment.models.paybill.Payment;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentMethod;
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitDetailsPayment;
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitPayment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.ConfirmNextActionResponse;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.ErrorCode;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.account.secure.SecureSigninModel;

import unnamed.ConfirmNextActionHolder2;
import unnamed.EventBus2;
import unnamed.PaymentFormats;
import unnamed.PaymentRequestFactory;
import unnamed.PaymentRequestFactory2;
import unnamed.PaymentRequestWrapper;
import unnamed.RequestParamsBody4;
import unnamed.ResponseHolder6;
import unnamed.SessionStore2;
import unnamed.SplitDetailsRequest;
import unnamed.AutoPayRequest;
import unnamed.ReferenceRequest;
import unnamed.StringHolder;
import unnamed.StringUtils2;

public class PayBillPresenter extends BasePresenter {
    private final int maxAttempts = 4;
    /**
     * Set by processPayment, addPayment, addCreditCardPayment and loadNewPayment, and read by
     * callbacks when responses arrive. A newer call replaces the value that an older pending
     * response will see.
     */
    private Payment payment;
    private SplitPayment splitPayment;

    public PayBillPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsManager, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsManager, stickyEventBus, requestCache);
    }

    /**
     * Supplies all three callbacks. The exception and failure paths both set the expanded flag to
     * false, and the success path ends in handlePaymentResponse, which sets it to true.
     */
    public void processPayment( Action action, Payment payment, String cacheKeyBill) {
        this.payment = payment;

        displayProgressSpinner();

        PaymentRequestWrapper requestWrapper = PaymentRequestFactory2.createPaymentDetailsRequest(payment, cacheKeyBill);

        requestExecutor.executeRequest(getResourceToConsume( action, requestWrapper, getOnProcessPaymentSuccessCallback(),getOnPayBillnExceptionCallback(),payBillFailureCallback()));
    }

    /**
     * The request is built from the security token alone, and only the generic success callback is
     * supplied.
     */
    public void payWithToken(Action action, String securityToken) {
        PaymentRequestWrapper requestWrapper;
        displayProgressSpinner();
        requestWrapper = PaymentRequestFactory2.createRequestFrom(securityToken);
        requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper, getOnSuccessCallback()));
    }

    /**
     * Shows no spinner, although both the success and failure callbacks hide it. The request body
     * is a fresh RequestParamsBody4 on each call.
     */
    public void fetchOAuthToken(Action action) {
        requestExecutor.executeRequest(getResourceToConsume(action,  new RequestParamsBody4() ,getOnOAuthSuccessCallback(), getOnExceptionCallback(),oauthFailureCallback()));
    }

    /**
     * Builds the same OAuth resource as fetchOAuthToken but runs it through executeAction with the
     * action instead of calling the executor directly.
     */
    public void performOAuthAction(Action action) {
        executeAction(action, getResourceToConsume(action,  new RequestParamsBody4() ,getOnOAuthSuccessCallback(), getOnExceptionCallback(), oauthFailureCallback()));
    }

    public <R extends BaseResponse> Callback<R> getOnOAuthSuccessCallback(){
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                hideProgressSpinner();
                MobileFirstApplication.getLogHandler().e("paybillpresenter","getOnOAuthSuccessCallback");
                publishResponseEvent(response);
            }
        };
    }

    public <E extends Exception> Callback<E> getOnExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E e) {
                hideProgressSpinner();
                processException(e);
            }
        };
    }

    /**
     * The null checks let responses without a business error or error code skip straight to
     * publishBusinessError. When the code equals "50000", ignoring case, a
     * StringHolder("businessError") is also posted before the business error is published.
     */
    private <R extends BaseResponse> Callback<R> oauthFailureCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                hideProgressSpinner();
                if (response.getBusinessError() != null && response.getBusinessError().getErrorCode() != null) {
                    if(response.getBusinessError().getErrorCode().equalsIgnoreCase("50000")) {
                        MobileFirstApplication.getLogHandler().e("setupbasepresenter","getOnOauthFailureCallBack");
                        hideProgressSpinner();
                        eventBus.post(new StringHolder("businessError"));
                    }
                }
                publishBusinessError(response);
            }
        };
    }

    /**
     * Stores the payment so the add success callback can check its verification and attach it to
     * the response.
     */
    public void addPayment(OpenPageAction action, Payment payment, String cacheKeyBill) {
        this.payment = payment;
        PaymentRequestWrapper requestWrapper;
        requestWrapper = PaymentRequestFactory2.createPaymentRequest(payment,cacheKeyBill);

        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper, getOnAddPaymentMethodSuccessCallback()));
    }

    /**
     * The split payment is stored, but its success callback only hides the spinner and publishes.
     * No last-four bookkeeping happens here.
     */
    public void addSplitPayment(OpenPageAction action, SplitPayment payment, String cacheKeyBill) {
        this.splitPayment = payment;
        PaymentRequestWrapper requestWrapper;
        requestWrapper = PaymentRequestFactory2.createSplitPaymentRequest(payment, cacheKeyBill);
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper, getSplitAddPaymentMehtodSuccessCallback()));
    }

    /**
     * The payment's method must be a CreditCard; any other type makes the cast throw
     * ClassCastException before the spinner is shown. Failures go to creditCardValidationCallback
     * rather than a plain business-error handler.
     */
    public void addCreditCardPayment(OpenPageAction action, Payment payment) {
        this.payment = payment;

        PaymentRequestWrapper requestWrapper = PaymentRequestFactory.buildCreditCardRequest(((CreditCard)payment.getPaymentMethod()));
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper, getOnAddPaymentMethodSuccessCallback(), getOnActionExceptionCallback(), creditCardValidationCallback()));
    }

    /**
     * There are three outcomes. A non-success error code on a CreditCardValidationResponse is
     * published as a normal response with the payment attached. Any other response with a
     * non-success code is published as a business error. A missing business error, a null code or
     * the SUCCESS code wraps the response in ResponseHolder6 and posts it directly.
     */
    private <R extends BaseResponse> Callback<R> creditCardValidationCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                hideProgressSpinner();

                if (response.getBusinessError() != null && response.getBusinessError().getErrorCode() != null && !response.getBusinessError().getErrorCode().equalsIgnoreCase(ErrorCode.SUCCESS.getErrorCode())) {

                    if (response instanceof  CreditCardValidationResponse) {
                        response.setExtraInfo(payment);
                        publishResponseEvent(response);
                    }

                    else {
                        publishBusinessError(response);
                    }

                } else {
                    eventBus.post(new ResponseHolder6(response));
                }


            }
        };
    }

    /**
     * No request body is built; the resource comes from the action alone. The payment is kept so
     * the success callback can attach it.
     */
    public void loadNewPayment( Action action, Payment payment) {
        displayProgressSpinner();
        this.payment = payment;
        requestExecutor.executeRequest(getResourceToConsume( action, getOnNewPaymentSuccessCallback()));
    }

    public <R extends BaseResponse> Callback<R> getOnNewPaymentSuccessCallback(){
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                hideProgressSpinner();
                response.setExtraInfo(payment);
                publishResponseEvent(response);
            }
        };
    }


    public <R extends BaseResponse> Callback<R> getOnProcessPaymentSuccessCallback(){

        return new Callback<R>() {
            @Override
            public void notify(R response) {
                hideProgressSpinner();
                handlePaymentResponse(response);
            }
        };
    }

    /**
     * A ConfirmNextActionResponse is posted inside a holder and returns early, which leaves the
     * expanded flag and the stored digits untouched. Every other response marks the flow expanded,
     * may set animating, clears the stored digits and is published. For example, stored "1234"
     * with a card ending in 1234 sets animating to true. The value is then cleared, so the next
     * response cannot match again.
     */
    public void handlePaymentResponse(BaseResponse response) {
        if (response instanceof ConfirmNextActionResponse) {
            eventBus.post(new ConfirmNextActionHolder2((ConfirmNextActionResponse) response));
            return;
        }
        // Only these three response types get the current payment attached as extra info.
        if (response instanceof  CreditCardValidationResponse || response instanceof SecureSigninModel || response instanceof InvalidCreditCardResponse) {
            response.setExtraInfo(payment);
        }

        SessionStore2.getInstance().setExpanded(true);

        // The comparison runs only when stored digits are non-null and non-empty, which also
        // guarantees matchesStoredLastFour a non-null stored value. The payment must already be
        // set by one of the request methods.
        if (SessionStore2.getInstance().getErrorMessage() != null && !SessionStore2.getInstance().getErrorMessage().equalsIgnoreCase("")) {
            if (matchesStoredLastFour(payment.getPaymentMethod())) {
                SessionStore2.getInstance().setAnimating(true);
            }
        }
        // Cleared on every non-confirm path, so a stored value drives the animation at most once.
        SessionStore2.getInstance().setErrorMessage(null);
        publishResponseEvent(response);
    }

    /**
     * Shared by addPayment and addCreditCardPayment. Only a verified card or checking account has
     * its last four saved; PTP and other method types skip that step.
     */
    public <R extends BaseResponse> Callback<R> getOnAddPaymentMethodSuccessCallback(){
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                hideProgressSpinner();

                if (isDefaultPaymentMethod(payment.getPaymentMethod())) {
                    saveLastFour(payment.getPaymentMethod());
                }
                response.setExtraInfo(payment);
                publishResponseEvent(response);
            }
        };
    }

    public <R extends BaseResponse> Callback<R> getSplitAddPaymentMehtodSuccessCallback(){
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                hideProgressSpinner();

                publishResponseEvent(response);
            }
        };
    }

    public <R extends BaseResponse> Callback<R> getOnSuccessCallback(){
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                hideProgressSpinner();
                publishResponseEvent(response);
            }
        };
    }

    @Override
    public  <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E e) {
                processException(e);
            }
        };
    }

    /**
     * Collapses the expanded flag before passing the exception on; the spinner is not hidden here.
     */
    public  <E extends Exception> Callback<E> getOnPayBillnExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E e) {
                SessionStore2.getInstance().setExpanded(false);
                processException(e);
            }
        };
    }

    /**
     * Hides the spinner and collapses the expanded flag, matching the exception path, before
     * publishing the business error.
     */
    private <R extends BaseResponse> Callback<R> payBillFailureCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                hideProgressSpinner();
                SessionStore2.getInstance().setExpanded(false);
                publishBusinessError(response);
            }
        };
    }

    // Compares the stored last four digits with those of the given card or account; PTP never matches.
    private boolean matchesStoredLastFour(PaymentMethod paymentMethod) {
        String storedLastFour = SessionStore2.getInstance().getErrorMessage();
        String lastFour;

        if (isCreditCard(paymentMethod)) {
            CreditCard creditCard = (CreditCard) paymentMethod;
            String cardNumber = creditCard.getCardNumber();
            // The card number needs at least four characters, or substring throws
            // StringIndexOutOfBoundsException. For example, "4111111111111111" gives
            // substring(12), which is "1111".
            lastFour = creditCard.getCardNumber().substring(cardNumber.length() - 4);
        } else {
            if (paymentMethod instanceof PTP) {
                return false;
            }

            // Any method that is neither a card nor a PTP is cast to CheckingAccount; any other
            // type throws ClassCastException.
            CheckingAccount checkingAccount = (CheckingAccount) paymentMethod;
            String accountNumber = checkingAccount.getAccountNumber();

            lastFour = accountNumber.substring(accountNumber.length() - 4);
        }
        return storedLastFour.equals(lastFour);
    }

    /**
     * Returns the verified flag of a card or checking account; every other type counts as not
     * default.
     */
    private boolean isDefaultPaymentMethod(PaymentMethod paymentMethod) {
        if (paymentMethod instanceof CreditCard) {
            CreditCard creditCard = (CreditCard) paymentMethod;
            return creditCard.isVerified();

        } else if (paymentMethod instanceof CheckingAccount) {
            CheckingAccount checkingAccount = (CheckingAccount) paymentMethod;
            return checkingAccount.isVerified();
        }
        return false;
    }

    /**
     * Writes the last four characters through setErrorMessage, where handlePaymentResponse later
     * reads them. It is called only after isDefaultPaymentMethod returns true, so the else branch
     * sees a CheckingAccount.
     */
    private void saveLastFour(PaymentMethod paymentMethod) {
        if (isCreditCard(paymentMethod)) {
            CreditCard creditCard = (CreditCard) paymentMethod;
            String cardNumber = creditCard.getCardNumber();

            String lastFour = creditCard.getCardNumber().substring(cardNumber.length() - 4);

            SessionStore2.getInstance().setErrorMessage(lastFour);
        } else {
            CheckingAccount checkingAccount = (CheckingAccount) paymentMethod;
            String accountNumber = checkingAccount.getAccountNumber();

            String lastFour = accountNumber.substring(accountNumber.length() - 4);

            SessionStore2.getInstance().setErrorMessage(lastFour);

        }
    }

    private boolean isCreditCard(PaymentMethod paymentMethod) {
        if (paymentMethod instanceof CreditCard) {
            return true;
        }
        return false;
    }

    /**
     * Sends a single autopay parameter with the generic success and action-exception callbacks.
     */
    public void submitWithAutoPayFlag(boolean autoFlag, Action action) {
        AutoPayRequest requestParams = new AutoPayRequest();
        requestParams.setAutoPay(autoFlag);

        PaymentRequestWrapper requestWrapper = new PaymentRequestWrapper();
        requestWrapper.setRequestParams(requestParams);
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper, getOnSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * A null wrapper skips the network request and runs the action directly, without showing the
     * spinner.
     */
    public void submitRequest(Action action, PaymentRequestWrapper requestWrapper) {
        if (requestWrapper != null) {
            displayProgressSpinner();
            requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper, getOnSuccessCallback(), getOnActionExceptionCallback()));
        } else {
            executeAction(action);
        }
    }

    public void submitWithReference(String reference, Action action) {
        ReferenceRequest requestParams = new ReferenceRequest();
        requestParams.setReference(reference);

        PaymentRequestWrapper requestWrapper = new PaymentRequestWrapper();
        requestWrapper.setRequestParams(requestParams);
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper, getOnSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * The amount is always sent. The CVV and memo are added only when non-empty, the second amount
     * only when it is non-null and greater than PaymentFormats.ZERO, and the due date only when
     * non-null.
     */
    public void submitSplitDetails(SplitDetailsPayment splitDetailsPayment, Action action) {
        SplitDetailsRequest requestParams = new SplitDetailsRequest();
        requestParams.setAmount(String.valueOf(splitDetailsPayment.getAmount()));
        // The payment date is formatted without a null check, unlike the due date below.
        requestParams.setPaymentDate(PaymentRequestFactory.formatDate(splitDetailsPayment.getPaymentDate()));

        if (StringUtils2.isNotEmpty(splitDetailsPayment.getCvv())) {
            requestParams.setCvv(splitDetailsPayment.getCvv());
        }
        if (splitDetailsPayment.getSecondAmount() != null && splitDetailsPayment.getSecondAmount() > PaymentFormats.ZERO) {
            requestParams.setSecondAmount(String.valueOf(splitDetailsPayment.getSecondAmount()));
        }
        if (splitDetailsPayment.getDueDate() != null) {
            requestParams.setDueDate(PaymentRequestFactory.formatDate(splitDetailsPayment.getDueDate()));
        }

        if (StringUtils2.isNotEmpty(splitDetailsPayment.getMemo())) {
            requestParams.setMemo(splitDetailsPayment.getMemo());
        }
        PaymentRequestWrapper requestWrapper = new PaymentRequestWrapper();
        requestWrapper.setRequestParams(requestParams);
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper, getOnSuccessCallback(), getOnActionExceptionCallback()));
    }
}
