/*
 * Requests trade-in credit, either for a list of numbers with a page type or for a single trade
 * id, and routes the replies. Both request methods share the same success and exception callbacks:
 * success hides the spinner and publishes, and exceptions go to processException.
 * requestTradeInCredit sends through executeAction with a page-error callback that separates field
 * errors, replies without a page type, and other page errors. requestTradeInCreditById shows the
 * spinner itself and uses the base page-error callback.
 */
package com.cybemex.mobilefirst.visitus.presenters.scanaccessory;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;

import java.util.ArrayList;

import unnamed.EventBus2;
import unnamed.BusinessErrorEvent;
import unnamed.TradeInCreditRequest;

public class TradeInCreditPresenterRetail extends BasePresenter {

    public TradeInCreditPresenterRetail(EventBus2 eventBus,
                                        RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                                        AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter,stickyEventBus,requestCache);
    }

    private Callback<BaseResponse> getTradeInSuccessCallback() {
        return new Callback<BaseResponse>() {
            @Override
            public void notify(BaseResponse responseEvent) {
                hideProgressSpinner();
                publishResponseEvent(responseEvent);
            }
        };
    }

    private <E extends Exception> Callback<E> getTradeInExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E event) {
                processException(event);
            }
        };
    }

    /**
     * Checked in order. A non-empty field error list posts a BusinessErrorEvent and hides the
     * spinner. Otherwise, a null or empty page type (TextUtils.isEmpty) hides the spinner and
     * publishes the business error. Any reply that has a page type is passed to propagateResponse.
     */
    public <R extends BaseResponse> Callback<R> getTradeInCreditPageErrorCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                if (response.getBusinessError() != null && response.getBusinessError().getFieldErrorsList() != null
                        && response.getBusinessError().getFieldErrorsList().size() != 0) {
                    eventBus.post(new BusinessErrorEvent(response));
                    hideProgressSpinner();
                } else if (TextUtils.isEmpty(response.getPageType())) {
                    hideProgressSpinner();
                    publishBusinessError(response);
                } else {
                    propagateResponse(response);
                }
            }
        };
    }

    /**
     * Unlike requestTradeInCreditById, this does not show the spinner itself; the built resource
     * is handed to executeAction together with the action map.
     */
    public void requestTradeInCredit(ArrayList<String> mdns, String pageType, ActionMapModel actionMapModel) {
        executeAction(actionMapModel,
                getResourceToConsume(actionMapModel,
                        new TradeInCreditRequest(mdns, pageType),
                        getTradeInSuccessCallback(),
                        getTradeInExceptionCallback(),
                        getTradeInCreditPageErrorCallback()));
    }

    public void requestTradeInCreditById(String tradeId, ActionMapModel actionMapModel) {
        displayProgressSpinner();
        TradeInCreditRequest tradeInCreditRequest = new TradeInCreditRequest(tradeId);
        requestExecutor.executeRequest(getResourceToConsume(actionMapModel,
                tradeInCreditRequest,
                getTradeInSuccessCallback(),
                getTradeInExceptionCallback(),
                getOnPageErrorCallback()));

    }


    /**
     * Publishes the dialer action through the same response path as a network reply.
     */
    public void publishDialerAction(OpenDialerAction dialerAction) {
        publishResponseEvent(dialerAction);
    }
}
