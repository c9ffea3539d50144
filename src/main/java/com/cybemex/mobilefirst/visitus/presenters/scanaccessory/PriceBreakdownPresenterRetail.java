/*
 * Routes taps on retail cart and review-order price rows to the right request, and turns the
 * replies into event-bus posts. routePriceDetails and routeReviewPriceDetail read the row's button
 * map and pick an ActionMapModel. Based on its page type, they either fetch a breakdown page
 * through the shared requestExecutor, start a trade-in through the injected TradeInHandler, or
 * hand off to routeBreakdownAction. The promo-code and due-today request methods show the spinner
 * first. Each pairs its request with a success, exception and field-error callback built here, and
 * those callbacks decide whether a reply is posted as an event or handed to propagateResponse.
 */
package com.cybemex.mobilefirst.visitus.presenters.scanaccessory;

import android.os.Handler;

import com.cybemex.mobilefirst.billnpayment.models.giftcard.AddGiftCardResponse;
import com.cybemex.mobilefirst.billnpayment.models.paybill.Payment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.ErrorCode;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.cache.TupleKey;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.models.cart.CartDevicesModel;
import com.cybemex.mobilefirst.visitus.models.cart.CartResponseModel;
import com.cybemex.mobilefirst.visitus.models.cart.PriceDetailsModel;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ReviewPriceDetailItemModel;

import unnamed.EventBus2;
import unnamed.BreakdownFieldErrorEvent;
import unnamed.CartFieldErrorEvent;
import unnamed.DueTodayBreakdownRequest;
import unnamed.DueTodayBreakdownUpdatedEvent;
import unnamed.PromoCodeRequest;
import unnamed.PromoRemovedEvent;
import unnamed.PromoSubmittedEvent;
import unnamed.TradeInHandler;

public class PriceBreakdownPresenterRetail extends BasePresenter {
    /**
     * Injected helper that runs the trade-in flow for cartTradeInPrompt actions reached from
     * either routing method.
     */
    private final TradeInHandler tradeInHelper;

    public PriceBreakdownPresenterRetail(EventBus2 eventBus, RequestExecutor requestExecutor,
            DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus,
            TradeInHandler tradeInHelper, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus,requestCache);
        this.tradeInHelper = tradeInHelper;
    }

    /**
     * Does nothing when the model, its button map or the chosen action is null. Due-today and
     * monthly-bill breakdowns, and trade-in and mail-in rebate breakdowns, are requested under a
     * TupleKey of the page type and "cartRtl". promoCodeRtl is requested under a plain Key. Any
     * other page type goes to routeBreakdownAction with the same response and model.
     */
    public void routePriceDetails(BaseResponse response, PriceDetailsModel priceDetailsModel) {
        ActionMapModel actionMapModel  = null;
        if (priceDetailsModel != null) {
            // Returning here keeps getBreakdownActionMap from running, since it reads the button
            // map without a null check.
            if(priceDetailsModel.getButtonMap() != null)
                actionMapModel = getBreakdownActionMap(priceDetailsModel);
            else
                return;
            if (actionMapModel != null) {
                if ("dueTodayBreakdownRtl".equalsIgnoreCase(actionMapModel.getPageType()) || "monthlyBillBreakdownRtl".equalsIgnoreCase(actionMapModel.getPageType())) {
                    requestExecutor.executeRequest(getResourceToConsume(actionMapModel,new TupleKey(actionMapModel.getPageType(), "cartRtl")));
                } else if (actionMapModel != null && "estTradeInBreakdown".equalsIgnoreCase(actionMapModel.getPageType()) || "mailInRebateBreakdownRtl".equalsIgnoreCase(actionMapModel.getPageType())) {
                    requestExecutor.executeRequest(getResourceToConsume(actionMapModel,new TupleKey(actionMapModel.getPageType(), "cartRtl")));
                } else if ("promoCodeRtl".equalsIgnoreCase(actionMapModel.getPageType())) {
                        // The promo code page is keyed by page type alone, with no "cartRtl" part,
                        // unlike the breakdown pages.
                        requestExecutor.executeRequest(getResourceToConsume(actionMapModel,new Key(actionMapModel.getPageType())));
                } else {
                    // Page types not matched above, such as removePromoCode, cartTradeInPrompt and
                    // addGCRtl, are handled there.
                    routeBreakdownAction(response, priceDetailsModel, actionMapModel);
                }
            }
        }
    }

    /**
     * Only the "breakDownLink" entry of the review row is used, and a missing entry returns early;
     * the row's button map itself is read without a null check. The review breakdown types are
     * requested under a TupleKey with "reviewOrderRtl". cartTradeInPrompt starts a trade-in, and
     * any other page type is ignored.
     */
    public void routeReviewPriceDetail(BaseResponse response, ReviewPriceDetailItemModel priceDetailsModel) {
        if (priceDetailsModel != null) {
            ActionMapModel actionMapModel = priceDetailsModel.getButtonMap().get("breakDownLink");
            if (actionMapModel == null)
                return;
            if ("reviewDueTodayBreakdownRtl".equalsIgnoreCase(actionMapModel.getPageType()) || "reviewMonthlyBillBreakdown".equalsIgnoreCase(actionMapModel.getPageType())) {
                requestExecutor.executeRequest(getResourceToConsume(actionMapModel,new TupleKey(actionMapModel.getPageType(), "reviewOrderRtl")));
            } else if (actionMapModel != null && "reviewEstTradeInBreakdown".equalsIgnoreCase(actionMapModel.getPageType()) || "reviewMailInRebateBreakdown".equalsIgnoreCase(actionMapModel.getPageType())) {
                requestExecutor.executeRequest(getResourceToConsume(actionMapModel,new TupleKey(actionMapModel.getPageType(), "reviewOrderRtl")));
            } else if (actionMapModel != null && "cartTradeInPrompt".equalsIgnoreCase(actionMapModel.getPageType())) {
                sendTradeInUpgrade(response, actionMapModel);
            }
        }
    }


    /**
     * Picks one action by key priority: "breakDownLink" first, then "addGCLink", then "link". For
     * a map holding only addGCLink and link, the addGCLink action is returned. If neither of the
     * first two keys is present, the "link" entry is returned as the map gives it.
     */
    public ActionMapModel getBreakdownActionMap(PriceDetailsModel priceDetailsModel) {
        return priceDetailsModel.getButtonMap().keySet().contains("breakDownLink")
                ? priceDetailsModel.getButtonMap().get("breakDownLink")
                : (priceDetailsModel.getButtonMap().keySet().contains("addGCLink")
                ? priceDetailsModel.getButtonMap().get("addGCLink")
                : priceDetailsModel.getButtonMap().get("link"));
    }

    /**
     * Second stage of routePriceDetails for the remaining page types. removePromoCode removes the
     * row's own promo code value, and cartTradeInPrompt starts a trade-in. addGCRtl gets the
     * gift-card success callback plus the exception callback. Anything else becomes a plain
     * TupleKey request with "cartRtl".
     */
    public void routeBreakdownAction(BaseResponse response, PriceDetailsModel priceDetailsModel, ActionMapModel actionMapModel) {
        if ("removePromoCode".equalsIgnoreCase(actionMapModel.getPageType())) {
            requestPromoRemoval(priceDetailsModel.getPromoCodeValue(), actionMapModel);
        } else if ("cartTradeInPrompt".equalsIgnoreCase(actionMapModel.getPageType())) {
            sendTradeInUpgrade(response, actionMapModel);
        } else if("addGCRtl".equalsIgnoreCase(actionMapModel.getPageType())){
            requestExecutor.executeRequest(getResourceToConsume(actionMapModel, getAddGCRtlSuccessCallback(), getOnActionExceptionCallback(), new TupleKey(actionMapModel.getPageType(), "cartRtl")));
        } else {
            requestExecutor.executeRequest(getResourceToConsume(actionMapModel,new TupleKey(actionMapModel.getPageType(), "cartRtl")));
        }
    }

    /**
     * Treats a reply as failed only when it carries a business error whose code is set and
     * differs, case-insensitively, from the SUCCESS code; such replies go to propagateResponse. A
     * null error or null code counts as success: the spinner is hidden, an AddGiftCardResponse
     * gets a fresh Payment as extra info, and the reply is published.
     */
    public <R extends BaseResponse> Callback<R> getAddGCRtlSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R event) {
                if (event.getBusinessError() != null && event.getBusinessError().getErrorCode() != null && !event.getBusinessError().getErrorCode().equalsIgnoreCase(ErrorCode.SUCCESS.getErrorCode())) {
                    propagateResponse(event);
                } else {
                    hideProgressSpinner();
                    if (event instanceof AddGiftCardResponse) {
                        event.setExtraInfo(new Payment());
                    }
                    publishResponseEvent(event);
                }
            }
        };
    }

    /**
     * Every request built in this class that passes an exception callback uses this one, so
     * exceptions all reach processException.
     */
    @Override
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E event) {
                processException(event);
            }
        };
    }

    /**
     * Fetches the page under a plain page-type Key without showing the spinner, unlike
     * requestPageWithSpinner.
     */
    public void requestPageKey(ActionMapModel actionMapModel) {
        requestExecutor.executeRequest(getResourceToConsume(actionMapModel, new Key(actionMapModel.getPageType())));
    }

    // Starts the trade-in flow for the first device in the cart.
    private void sendTradeInUpgrade(BaseResponse response, ActionMapModel actionMapModel) {
        // The response must be a CartResponseModel whose cart holds at least one device. The first
        // device's getMtnToUpgrade value becomes the trade-in id and is passed with a null second
        // argument and the tapped action.
        CartDevicesModel device = ((CartResponseModel)response).getModuleMap().getCartDeviceDetails().getDevices().get(0);
        String tradeInId = device.getMtnToUpgrade();
        tradeInHelper.startTradeIn(tradeInId, null, actionMapModel);
    }

    /**
     * Returns a callback that propagates business errors, and otherwise posts a
     * DueTodayBreakdownUpdatedEvent to the eventBus after the given delay.
     *
     * @param delay - This is the time in milliseconds with which the event will be posted.
     */
    public <R extends BaseResponse> Callback<R> getOnDueTodayBreakdownCallback(final int delay) {
        return new Callback<R>() {
            @Override
            public void notify(final R response) {
                // The error check runs before the delay, so a failing reply is propagated at once
                // and only a successful one waits.
                if (response.getBusinessError() != null && response.getBusinessError().getErrorCode() != null
                        && !response.getBusinessError().getErrorCode().equalsIgnoreCase(ErrorCode.SUCCESS.getErrorCode())) {
                    propagateResponse(response);
                } else {
                    // new Handler() binds to the Looper of the thread calling notify. The post and
                    // the spinner hide therefore run on that thread after delay milliseconds,
                    // which is 200 when called from requestDueTodayBreakdown.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The event is built with no argument, so the reply itself is not
                            // passed on here.
                            eventBus.post(new DueTodayBreakdownUpdatedEvent());
                            hideProgressSpinner();
                        }
                    }, delay);
                }
            }
        };
    }

    /**
     * Returns a callback that, after the given delay, propagates business errors or posts a
     * PromoSubmittedEvent to the eventBus.
     *
     * @param delay - This is the time in milliseconds with which the response will be posted.
     */
    public <R extends BaseResponse> Callback<R> getOnPromoSubmitCallback(final int delay) {
        return new Callback<R>() {
            @Override
            public void notify(final R response) {
                // Unlike the due-today callback, the whole error check waits out the delay (400 ms
                // from requestPromoSubmit), and the spinner is hidden after either outcome.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (response.getBusinessError() != null && response.getBusinessError().getErrorCode() != null
                                && !response.getBusinessError().getErrorCode().equalsIgnoreCase(ErrorCode.SUCCESS.getErrorCode())) {
                            propagateResponse(response);
                        } else {
                            eventBus.post(new PromoSubmittedEvent(response));
                        }
                        hideProgressSpinner();
                    }
                }, delay);
            }
        };
    }

    /**
     * Returns a callback that, after the given delay, propagates business errors or posts a
     * PromoRemovedEvent to the eventBus.
     *
     * @param delay - This is the time in milliseconds with which the response will be posted.
     */
    public <R extends BaseResponse> Callback<R> getOnPromoRemoveCallback(final int delay) {
        return new Callback<R>() {
            @Override
            public void notify(final R response) {
                // Same shape as the submit callback but posts PromoRemovedEvent;
                // requestPromoRemoval passes 400 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (response.getBusinessError() != null && response.getBusinessError().getErrorCode() != null
                                && !response.getBusinessError().getErrorCode().equalsIgnoreCase(ErrorCode.SUCCESS.getErrorCode())) {
                            propagateResponse(response);
                        } else {
                            eventBus.post(new PromoRemovedEvent(response));
                        }
                        hideProgressSpinner();
                    }
                }, delay);
            }
        };
    }

    /**
     * Posts a CartFieldErrorEvent to the EventBus use this when encountering Field errors.
     */

    public <R extends BaseResponse> Callback<R> getCartFieldErrorCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                // The reply is propagated unchanged when there is no business error, no field
                // error list, or an empty list. Only a non-empty list is posted as a
                // CartFieldErrorEvent, with the spinner hidden; promo submit and removal use this
                // handler.
                if (response.getBusinessError() == null || response.getBusinessError().getFieldErrorsList() == null
                        || response.getBusinessError().getFieldErrorsList().size() == 0) {
                    propagateResponse(response);
                } else {
                    eventBus.post(new CartFieldErrorEvent(response));
                    hideProgressSpinner();
                }
            }
        };
    }

    /**
     * Posts a BreakdownFieldErrorEvent to the EventBus use this when encountering Field errors.
     */

    public <R extends BaseResponse> Callback<R> getBreakdownFieldErrorCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                // Same test as the cart version but posts BreakdownFieldErrorEvent; in this class
                // only requestDueTodayBreakdown uses it.
                if (response.getBusinessError() == null || response.getBusinessError().getFieldErrorsList() == null
                        || response.getBusinessError().getFieldErrorsList().size() == 0) {
                    propagateResponse(response);
                } else {
                    eventBus.post(new BreakdownFieldErrorEvent(response));
                    hideProgressSpinner();
                }
            }
        };
    }

    /**
     * Send a request for the price breakdown page using the DueTodayBreakdownRequest request body.
     * This Presenter will forward response and error events to the eventBus to be consumed
     * accordingly.
     *
     * @param promoCode
     * @param actionMapModel
     */
    public void requestDueTodayBreakdown(String promoCode, ActionMapModel actionMapModel) {
        // The spinner stays up until a callback hides it; on success that happens 200 ms after the
        // reply arrives.
        displayProgressSpinner();
        DueTodayBreakdownRequest dueTodayBreakdownRequest = new DueTodayBreakdownRequest(promoCode);
        requestExecutor.executeRequest(getResourceToConsume(actionMapModel, dueTodayBreakdownRequest,
                getOnDueTodayBreakdownCallback(200),
                getOnActionExceptionCallback(),
                getBreakdownFieldErrorCallback()));
    }

    /**
     * Send a request to submit a promo code using the PromoCodeRequest request body.
     * This Presenter will forward response and error events to the eventBus to be consumed
     * accordingly.
     *
     * @param promoCode
     * @param actionMapModel
     */
    public void requestPromoSubmit(String promoCode, ActionMapModel actionMapModel) {
        displayProgressSpinner();
        PromoCodeRequest promoCodeRequest = new PromoCodeRequest(promoCode);
        // Promo replies are held 400 ms before posting, twice the due-today delay, and field
        // errors go to the cart handler rather than the breakdown one.
        requestExecutor.executeRequest(getResourceToConsume(actionMapModel, promoCodeRequest,
                getOnPromoSubmitCallback(400),
                getOnActionExceptionCallback(),
                getCartFieldErrorCallback()));
    }

    /**
     * Same request as requestPageKey, with the spinner shown first.
     */
    public void requestPageWithSpinner(ActionMapModel actionMapModel) {
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(actionMapModel, new Key(actionMapModel.getPageType())));
    }

    /**
     * Performs exactly the same steps as requestPageWithSpinner.
     */
    public void requestPageWithSpinnerAgain(ActionMapModel actionMapModel) {
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(actionMapModel, new Key(actionMapModel.getPageType())));
    }

    /**
     * Send a request to remove a promo code using the PromoCodeRequest request body.
     * This Presenter will forward response and error events to the eventBus to be consumed
     * accordingly.
     *
     * @param promoCode
     * @param actionMapModel
     */
    public void requestPromoRemoval(String promoCode, ActionMapModel actionMapModel) {
        // Differs from requestPromoSubmit only in its success callback, which posts
        // PromoRemovedEvent. routeBreakdownAction calls this with the row's promo code for
        // removePromoCode actions.
        displayProgressSpinner();
        PromoCodeRequest promoCodeRequest = new PromoCodeRequest(promoCode);
        requestExecutor.executeRequest(getResourceToConsume(actionMapModel, promoCodeRequest,
                getOnPromoRemoveCallback(400),
                getOnActionExceptionCallback(),
                getCartFieldErrorCallback()));
    }
}
