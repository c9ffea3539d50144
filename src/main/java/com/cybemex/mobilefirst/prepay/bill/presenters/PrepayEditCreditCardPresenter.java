/*
 * Sends an edit of a saved card. buildEditRequest copies the request model into a wallet card
 * request, records pageName and shows the spinner, and editCreditCard hands that wrapper to the
 * request executor with success and exception callbacks. The success callback hides the spinner.
 * It then posts a ProcessServerResponseEvent when the page type is null or matches pageName, and
 * otherwise passes the response to publishResponseEvent. Exceptions go to processException.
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
import com.cybemex.mobilefirst.prepay.bill.models.PrepayEditCreditCardReqModel;

import unnamed.WalletCardRequest;
import unnamed.RequestWrapper2;
import unnamed.EventBus2;

public class PrepayEditCreditCardPresenter extends BasePresenter {
    /**
     * Package-private page name set in buildEditRequest and compared by the success callback; it
     * stays null until the first edit.
     */
    String pageName;

    public PrepayEditCreditCardPresenter(EventBus2 eventBus2, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus2, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    public void editCreditCard(Action action, PrepayEditCreditCardReqModel prepayEditCreditCardReqModel, String pageName) {
        // Arguments are evaluated left to right, so buildEditRequest stores pageName and shows the
        // spinner before the callbacks are created and before executeRequest runs.
        this.requestExecutor.executeRequest(getResourceToConsume(action, buildEditRequest(prepayEditCreditCardReqModel, pageName), getOnActionSuccessCallback(), getOnActionExceptionCallback()));
    }

    private RequestWrapper2 buildEditRequest(PrepayEditCreditCardReqModel prepayEditCreditCardReqModel, String pageName) {
        RequestWrapper2 modeAndRequestParams = new RequestWrapper2(this.deviceInfo);
        WalletCardRequest walletCardRequest = new WalletCardRequest();
        walletCardRequest.setWalletKey(prepayEditCreditCardReqModel.getRequestToken());
        // With a null note last4 is never set, while the remaining fields below are copied
        // regardless.
        if (prepayEditCreditCardReqModel.getRequestNote() != null) {
            // Only the last four characters are sent.
            String requestNote = prepayEditCreditCardReqModel.getRequestNote();
            // For example, a note of 4111111111111111 gives 1111; a note shorter than four
            // characters makes substring throw StringIndexOutOfBoundsException.
            walletCardRequest.setLast4(requestNote.substring(requestNote.length() - 4));
        }
        walletCardRequest.setCardNumber(prepayEditCreditCardReqModel.getCardNumber());
        walletCardRequest.setExpiryMonth(prepayEditCreditCardReqModel.getExpirationYear());
        walletCardRequest.setExpiryYear(prepayEditCreditCardReqModel.getExpirationMonth());
        walletCardRequest.setCvc(prepayEditCreditCardReqModel.getZipCode());
        walletCardRequest.setBillingAddress1(prepayEditCreditCardReqModel.getAddressLine1());
        walletCardRequest.setBillingCity(prepayEditCreditCardReqModel.getCity());
        walletCardRequest.setBillingState(prepayEditCreditCardReqModel.getState());
        walletCardRequest.setBillingZipCode(prepayEditCreditCardReqModel.getCountry());
        walletCardRequest.setCardHolderName(prepayEditCreditCardReqModel.getFirstName());
        modeAndRequestParams.setRequestParams(walletCardRequest);
        this.pageName = pageName;
        displayProgressSpinner();
        return modeAndRequestParams;
    }

    @Override
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R r) {
                // Hidden before the branch, so the spinner is dismissed on both the local and the
                // published path.
                PrepayEditCreditCardPresenter.this.hideProgressSpinner();
                // Case-insensitive match against the stored pageName; a null pageName never
                // matches a non-null page type.
                if (r.getPageType() == null || r.getPageType().equalsIgnoreCase(PrepayEditCreditCardPresenter.this.pageName)) {
                    ProcessServerResponseEvent processServerResponseEvent = new ProcessServerResponseEvent();
                    processServerResponseEvent.setData(r);
                    PrepayEditCreditCardPresenter.this.eventBus.post(processServerResponseEvent);
                    return;
                }
                PrepayEditCreditCardPresenter.this.publishResponseEvent(r);
            }
        };
    }

    @Override
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E e) {
                // Delegates the exception unchanged to the base class handler.
                PrepayEditCreditCardPresenter.this.processException(e);
            }
        };
    }
}
