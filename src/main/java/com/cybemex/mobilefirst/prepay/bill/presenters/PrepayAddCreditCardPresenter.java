/*
 * Builds card payment requests and sends them through the shared request executor, routing each
 * reply by its page type. addCreditCard copies a full request model into the request and records
 * pageName, while addCreditCardOptions sends only the bin-process and cardinal flags and shows the
 * spinner. Both use the same success callback. That callback sends a response whose page type is
 * null or matches pageName to this screen as a ProcessServerResponseEvent, and passes any other
 * response to the base publishResponseEvent.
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
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddCreditCardReqModel;

import unnamed.CardPaymentRequest2;
import unnamed.RequestWrapper2;
import unnamed.EventBus2;

public class PrepayAddCreditCardPresenter extends BasePresenter {
    /**
     * Written by addCreditCard and read by handleResponse; addCreditCardOptions leaves it at the
     * last value, or null before any addCreditCard call.
     */
    private String pageName;

    public PrepayAddCreditCardPresenter(EventBus2 eventBus2, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus2, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    public void addCreditCard(Action action, PrepayAddCreditCardReqModel prepayAddCreditCardReqModel, String pageName) {
        // The wrapper carries the device info plus the request body set below; a null request
        // model makes the first getter throw NullPointerException.
        RequestWrapper2 modeAndRequestParams = new RequestWrapper2(this.deviceInfo);
        CardPaymentRequest2 cardPaymentRequest2 = new CardPaymentRequest2();
        cardPaymentRequest2.setCardNumber(prepayAddCreditCardReqModel.getCardNumber());
        cardPaymentRequest2.setExpiryMonth(prepayAddCreditCardReqModel.getExpirationYear());
        cardPaymentRequest2.setExpiryYear(prepayAddCreditCardReqModel.getExpirationMonth());
        cardPaymentRequest2.setCvc(prepayAddCreditCardReqModel.getZipCode());
        cardPaymentRequest2.setBillingAddress1(prepayAddCreditCardReqModel.getAddressLine1());
        cardPaymentRequest2.setSaveCard(prepayAddCreditCardReqModel.getAddressLine2());
        cardPaymentRequest2.setBillingCity(prepayAddCreditCardReqModel.getCity());
        cardPaymentRequest2.setBillingState(prepayAddCreditCardReqModel.getState());
        cardPaymentRequest2.setBillingZipCode(prepayAddCreditCardReqModel.getCountry());
        cardPaymentRequest2.setCardHolderName(prepayAddCreditCardReqModel.getFirstName());
        cardPaymentRequest2.setBinProcessEventSuccess(prepayAddCreditCardReqModel.getDefaultCard());
        cardPaymentRequest2.setBinProcessEventTime(prepayAddCreditCardReqModel.getSecurityCode());
        cardPaymentRequest2.setBinProcessEventTimedOut(prepayAddCreditCardReqModel.getSaveToProfile());
        cardPaymentRequest2.setCardinalInitFlag(prepayAddCreditCardReqModel.isAutoRenew());
        cardPaymentRequest2.setJwToken(prepayAddCreditCardReqModel.getNickname());
        modeAndRequestParams.setRequestParams(cardPaymentRequest2);
        // Stored before the request is executed, so the success callback compares the response's
        // page type against this call's page name.
        this.pageName = pageName;
        this.requestExecutor.executeRequest(getResourceToConsume(action, modeAndRequestParams, getOnActionSuccessCallback()));
    }

    /**
     * Only the three bin-process values and the cardinal flag are set; every other field of the
     * request body stays unset.
     */
    public void addCreditCardOptions(Action action, Boolean binProcessEventTimedOut, Boolean binProcessEventSuccess, Boolean cardinalInit, String binProcessEventTime) {
        RequestWrapper2 modeAndRequestParams = new RequestWrapper2(this.deviceInfo);
        CardPaymentRequest2 cardPaymentRequest2 = new CardPaymentRequest2();
        cardPaymentRequest2.setBinProcessEventSuccess(binProcessEventSuccess);
        cardPaymentRequest2.setBinProcessEventTimedOut(binProcessEventTimedOut);
        cardPaymentRequest2.setBinProcessEventTime(binProcessEventTime);
        cardPaymentRequest2.setCardinalInit(cardinalInit);
        modeAndRequestParams.setRequestParams(cardPaymentRequest2);
        // Shown before the request so it is visible while waiting; handleResponse hides it when
        // the response matches pageName.
        displayProgressSpinner();
        this.requestExecutor.executeRequest(getResourceToConsume(action, modeAndRequestParams, getOnActionSuccessCallback()));
    }

    @Override
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return response -> handleResponse(response);
    }

    private void handleResponse(BaseResponse baseResponse) {
        // A null page type or a case-insensitive match keeps the response here, e.g. page type
        // ADDCARD with pageName addCard; while pageName is null, equalsIgnoreCase returns false,
        // so any non-null page type goes to publishResponseEvent.
        if (baseResponse.getPageType() == null || baseResponse.getPageType().equalsIgnoreCase(this.pageName)) {
            ProcessServerResponseEvent processServerResponseEvent = new ProcessServerResponseEvent();
            processServerResponseEvent.setData(baseResponse);
            this.eventBus.post(processServerResponseEvent);
            hideProgressSpinner();
            return;
        }
        publishResponseEvent(baseResponse);
    }
}
