/*
 * Sends a new credit card to the server for an OpenPageAction and routes the reply.
 * submitCreditCard copies the card fields from PrepayAddCreditCardReqModel into RequestParams,
 * then adds screen and locale details and the BIN and Cardinal status flags. It then records
 * pageName, shows the spinner and sends the request. The success callback publishes replies for
 * another page as response events. Same-page or untyped replies are posted as a
 * ProcessServerResponseEvent, and the spinner is hidden.
 */
package com.cybemex.mobilefirst.prepay_purchasing.presenters;

import android.content.Context;
import android.util.DisplayMetrics;

import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.payment.PrepayAddCreditCardReqModel;

import java.util.HashMap;
import java.util.Locale;

import unnamed.EncryptedCardData;
import unnamed.EventBus2;
import unnamed.RequestParams;

public class PrepayAddCreditCardPresenter extends BasePresenter {
        /**
         * Package-private. submitCreditCard sets it and the success callback reads it when a reply
         * arrives, so it holds the page name from the latest submit.
         */
        String pageName;

        public PrepayAddCreditCardPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                                            AnalyticsReporter analyticsReporter, EventBus2 eventBus1,
                                            RequestCache requestCache) {
            super(eventBus, requestExecutor, deviceInfo, analyticsReporter, eventBus1, requestCache);
        }

    public void submitCreditCard(OpenPageAction action, PrepayAddCreditCardReqModel prepayAddCreditCardReqModel,
                                 String pageName, Context context, String referrer, boolean binProcessEventSuccess,
                                 String binProcessEventTime, boolean binProcessEventTimedOut, boolean cardinalSetUpComplete) {
        RequestParams requestParams = new RequestParams();
        EncryptedCardData encryptedCardData = new EncryptedCardData();
        requestParams.addParams("cardNumber", prepayAddCreditCardReqModel.getCardNumber());
        requestParams.addParams("expiryMonth", prepayAddCreditCardReqModel.getExpiryMonth());
        requestParams.addParams("expiryYear", prepayAddCreditCardReqModel.getExpiryYear());
        requestParams.addParams("cvc", prepayAddCreditCardReqModel.getCvc());
        requestParams.addParams("isCCPIEEncryptionSuccess", prepayAddCreditCardReqModel.getCcpieEncryptionSuccess());
        requestParams.addParams("creditCardType", prepayAddCreditCardReqModel.getCreditCardType());
        requestParams.addParams("lastFourDigits", prepayAddCreditCardReqModel.getLastFourDigits());
        requestParams.addParams("zipCode", prepayAddCreditCardReqModel.getZipCode());
        // isAutoPay is added through addBooleanParam, unlike the string-valued card fields above
        // it.
        requestParams.addBooleanParam("isAutoPay", prepayAddCreditCardReqModel.isAutoPay());
        encryptedCardData.setCvc(prepayAddCreditCardReqModel.getCvc());
        // Device details and the BIN/Cardinal flags go into the same RequestParams before the
        // request is built, so they travel in one request with the card fields.
        addDeviceParams(requestParams, context, referrer);
        addBinAndCardinalParams(requestParams, binProcessEventSuccess, binProcessEventTime, binProcessEventTimedOut, cardinalSetUpComplete);
        // Stored before the request is sent, so the callback sees this submit's page name even if
        // the reply comes back at once.
        this.pageName = pageName;
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, requestParams, getOnActionSuccessCallback()));
        }

    /**
     * Passes the three flags through addBooleanParam and binProcessEventTime as a plain string,
     * exactly as the caller supplied them.
     */
    private void addBinAndCardinalParams(RequestParams requestParams, boolean binProcessEventSuccess,
                                         String binProcessEventTime, boolean binProcessEventTimedOut,
                                         boolean cardinalSetUpComplete) {
        requestParams.addBooleanParam("binProcessEventSuccess", binProcessEventSuccess);
        requestParams.addParams("binProcessEventTime", binProcessEventTime);
        requestParams.addBooleanParam("binProcessEventTimedOut", binProcessEventTimedOut);
        requestParams.addBooleanParam("cardinalSetUpComplete", cardinalSetUpComplete);
    }

    /**
     * Builds a device profile from the screen metrics, the default locale, fixed touch and cookie
     * values, the caller's referrer and the analytics visitor ID.
     */
    private void addDeviceParams(RequestParams requestParams, Context context, String referrer) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        HashMap<String, String> dataMap = new HashMap<>();
        // Both available and actual sizes come from widthPixels and heightPixels, so each pair
        // carries the same number. For example, a 1080x2340 display sends "1080" and "2340" for
        // both pairs.
        dataMap.put("availableWidth", Integer.toString(displayMetrics.widthPixels));
        dataMap.put("availableHeight", Integer.toString(displayMetrics.heightPixels));
        dataMap.put("actualWidth", Integer.toString(displayMetrics.widthPixels));
        dataMap.put("actualHeight", Integer.toString(displayMetrics.heightPixels));
        // densityDpi is the screen density in dots per inch, sent as its decimal string, for
        // example "420".
        dataMap.put("pixelDensity", Integer.toString(displayMetrics.densityDpi));
        // Locale.toString joins language and country with an underscore, for example en_US.
        requestParams.addParams("language", Locale.getDefault().toString());
        requestParams.addParams("touchSupport", "Y");
        requestParams.addParams("cookieStatus", "enabled");
        requestParams.addParams("referrer", referrer);
        // analyticsUtil is not declared here, so it comes from BasePresenter.
        requestParams.addParams("visitorId", analyticsUtil.getVisitorID());
        // Goes straight into the map returned by getRequestParams as a nested map, rather than
        // through addParams, so the five screen values are sent grouped under one key.
        requestParams.getRequestParams().put("screenResolution", dataMap);
    }

    @Override
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return new Callback<R>() {
            public void notify(R r) {
                // Example: with pageName "A", a reply typed "B" is published. A reply typed "a"
                // (case is ignored) or one with a null page type is posted as a
                // ProcessServerResponseEvent.
                if (r.getPageType() != null && !r.getPageType().equalsIgnoreCase(pageName)) {
                    publishResponseEvent(r);
                } else {
                    ProcessServerResponseEvent responseEvent = new ProcessServerResponseEvent();
                    responseEvent.setData(r);
                    // Qualified with PrepayAddCreditCardPresenter.this because this code runs
                    // inside the anonymous Callback.
                    PrepayAddCreditCardPresenter.this.eventBus.post(responseEvent);
                    PrepayAddCreditCardPresenter.this.hideProgressSpinner();
                }
            }
        };
    }
}
