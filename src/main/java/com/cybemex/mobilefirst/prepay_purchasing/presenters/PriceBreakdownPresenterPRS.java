/*
 * Turns taps on price-breakdown links in the cart and review screens into network requests, and
 * builds the callbacks that turn the responses into event-bus posts. The two link handlers read
 * the "breakDownLink" action from a price detail's button map and choose a cache key by page type.
 * Breakdown pages get a TupleKey that pairs the page type with the parent page; other page types
 * get a plain Key. The execute methods show the progress spinner before sending a request. Their
 * callbacks hide the spinner on most paths, either posting BreakdownDoneEvent, ErrorEvent or
 * FieldErrorEvent or handing the response to propagateResponse or publishResponseEvent.
 */
package com.cybemex.mobilefirst.prepay_purchasing.presenters;

import android.os.Handler;

import androidx.fragment.app.FragmentManager;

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
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CartDevicesModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CartResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.PriceDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ReviewPriceDetailItemModelPRS;

import unnamed.BreakdownDoneEvent;
import unnamed.ErrorEvent;
import unnamed.FieldErrorEvent;
import unnamed.TradeInRequest2;
import unnamed.PromoCodeRequest;
import unnamed.EventBus2;

public class PriceBreakdownPresenterPRS extends BasePresenter {

    public PriceBreakdownPresenterPRS(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                                      AnalyticsReporter analyticsReporter, EventBus2 eventBus2,
                                      RequestCache secondaryCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, eventBus2, secondaryCache);
    }

    /**
     * Does nothing when priceDetail, its button map or the "breakDownLink" entry is null. Page
     * types are matched case-insensitively, so "MonthlyBillBreakdownPRS" takes the first branch
     * and is sent with TupleKey("MonthlyBillBreakdownPRS", "cartDetailsPRS").
     */
    public void handleBreakdownLink(BaseResponse baseResponse, PriceDetailsModelPRS priceDetail) {
        if (priceDetail != null && priceDetail.getButtonMap() != null) {
            ActionMapModel actionMap = priceDetail.getButtonMap().get("breakDownLink");
            if (actionMap != null) {
                if ("dueTodayBreakdownPRS".equalsIgnoreCase(actionMap.getPageType())
                    || "monthlyBillBreakdownPRS".equalsIgnoreCase(actionMap.getPageType())
                    || "activationFeeBreakdownPRS".equalsIgnoreCase(actionMap.getPageType())
                    || "monthlyPlanBillBreakdownPRS".equalsIgnoreCase(actionMap.getPageType())) {
                    requestExecutor.executeRequest(getResourceToConsume(actionMap, new TupleKey(actionMap.getPageType(), "cartDetailsPRS")));
                } else if ("estTradeInBreakdownPRS".equalsIgnoreCase(actionMap.getPageType())
                    || "mailInRebateBreakdownPRS".equalsIgnoreCase(actionMap.getPageType())) {
                    // Trade-in and rebate pages use the same key shape as the branch above.
                    requestExecutor.executeRequest(getResourceToConsume(actionMap, new TupleKey(actionMap.getPageType(), "cartDetailsPRS")));
                } else if ("promoCodePRS".equalsIgnoreCase(actionMap.getPageType())) {
                    requestExecutor.executeRequest(getResourceToConsume(actionMap, new Key(actionMap.getPageType())));
                } else if ("removePromoCodePRS".equalsIgnoreCase(actionMap.getPageType())) {
                    // The price detail's subtitle is sent as the promo code to remove.
                    // executePromoRemove shows the spinner itself.
                    executePromoRemove(priceDetail.getSubtitle(), actionMap);
                } else if ("cartTradeInPromptPRS".equalsIgnoreCase(actionMap.getPageType())) {
                    // No request is sent for this page type. baseResponse must be a
                    // CartResponseModelPRS with at least one cart device, or the cast or get(0)
                    // throws.
                    readMtnToUpgrade(baseResponse, actionMap);
                } else {
                    // Unlisted cart page types go through the overload that takes no explicit key.
                    requestExecutor.executeRequest(getResourceToConsume(actionMap));
                }
            }
        }
    }

    /**
     * Only the item itself is null-checked, so it must carry a button map with a "breakDownLink"
     * entry. Review breakdown pages are paired with "reviewOrderPRS" instead of "cartDetailsPRS".
     * Unlike the cart handler, unmatched page types fall back to a plain Key of the page type.
     */
    public void handleReviewBreakdownLink(BaseResponse baseResponse, ReviewPriceDetailItemModelPRS priceDetailItemModel) {
        if (priceDetailItemModel != null) {
            ActionMapModel actionMap = priceDetailItemModel.getButtonMap().get("breakDownLink");
            if ("reviewDueTodayBreakdownPRS".equalsIgnoreCase(actionMap.getPageType())
                || "reviewMonthlyBillBreakdownPRS".equalsIgnoreCase(actionMap.getPageType())
                || "reviewActivationFeeBreakdownPRS".equalsIgnoreCase(actionMap.getPageType())
                || "reviewMonthlyPlanBillBreakdownPRS".equalsIgnoreCase(actionMap.getPageType())) {
                requestExecutor.executeRequest(getResourceToConsume(actionMap, new TupleKey(actionMap.getPageType(), "reviewOrderPRS")));
            } else if ("reviewEstTradeInBreakdownPRS".equalsIgnoreCase(actionMap.getPageType())
                || "reviewMailInRebateBreakdownPRS".equalsIgnoreCase(actionMap.getPageType())) {
                requestExecutor.executeRequest(getResourceToConsume(actionMap, new TupleKey(actionMap.getPageType(), "reviewOrderPRS")));
            } else if ("cartTradeInPromptPRS".equalsIgnoreCase(actionMap.getPageType())) {
                readMtnToUpgrade(baseResponse, actionMap);
            } else {
                requestExecutor.executeRequest(getResourceToConsume(actionMap, new Key(actionMap.getPageType())));
            }
        }

    }


    /**
     * Keys the request on the page type alone.
     */
    public void consumeResource(ActionMapModel actionMap) {
        requestExecutor.executeRequest(getResourceToConsume(actionMap, new Key(actionMap.getPageType())));
    }

    // Reads the MTN of the first cart device; the value is not used further.
    private void readMtnToUpgrade(BaseResponse baseResponse, ActionMapModel actionMap) {
        ((CartResponseModelPRS) baseResponse).getModuleMap().getCartDeviceDetails()
            .getDevices().get(0).getMtnToUpgrade();
    }

    /**
     * A response counts as a failure only when it has a business error whose code is non-null and
     * is not the SUCCESS code; a missing error or code counts as success. A failure is passed on
     * at once. A success waits delay milliseconds, then posts BreakdownDoneEvent and hides the
     * spinner. The no-argument Handler binds to the Looper of the thread that calls notify, so
     * that thread needs one.
     */
    public <R extends BaseResponse> Callback<R> getOnDueTodayBreakdownCallback(final int delay) {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                if (response.getBusinessError() != null && response.getBusinessError().getErrorCode() != null &&
                    !response.getBusinessError().getErrorCode().equalsIgnoreCase(ErrorCode.SUCCESS.getErrorCode())) {
                    propagateResponse(response);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            eventBus.post(new BreakdownDoneEvent());
                            hideProgressSpinner();
                        }
                    }, delay);
                }
            }
        };
    }

    /**
     * The whole decision is deferred by delay milliseconds, and the spinner is hidden in both
     * branches. On success the top back-stack entry is popped synchronously before the response is
     * published.
     */
    public <R extends BaseResponse> Callback<R> getOnPromoSubmitCallback(final FragmentManager fragmentManager,
                                                                         final int delay) {
        return new Callback<R>() {
            @Override
            public void notify(final R response) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (response.getBusinessError() != null &&
                            response.getBusinessError().getErrorCode() != null &&
                            !response.getBusinessError().getErrorCode().equalsIgnoreCase(ErrorCode.SUCCESS.getErrorCode())) {
                            eventBus.post(new ErrorEvent(response));
                        } else {
                            fragmentManager.popBackStackImmediate();
                            publishResponseEvent(response);
                        }
                        hideProgressSpinner();
                    }
                }, delay);
            }
        };
    }

    /**
     * Uses the same success test as the submit callback, but sends failures through
     * propagateResponse and leaves the back stack untouched.
     */
    public <R extends BaseResponse> Callback<R> getOnPromoRemoveCallback(final int delay) {
        return new Callback<R>() {
            @Override
            public void notify(final R response) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (response.getBusinessError() != null &&
                            response.getBusinessError().getErrorCode() != null &&
                            !response.getBusinessError().getErrorCode().equalsIgnoreCase(ErrorCode.SUCCESS.getErrorCode())) {
                            propagateResponse(response);
                        } else {
                            publishResponseEvent(response);
                        }
                        hideProgressSpinner();
                    }
                }, delay);
            }
        };
    }

    /**
     * Only a non-empty field-error list produces an ErrorEvent and hides the spinner. A null
     * error, a null list or an empty list sends the response on through propagateResponse, with no
     * delay.
     */
    public <R extends BaseResponse> Callback<R> getOnFieldErrorCallback() {
        return new Callback<R>() {
            @Override
            public void notify(BaseResponse response) {
                if (response.getBusinessError() != null && response.getBusinessError().getFieldErrorsList() != null
                    && response.getBusinessError().getFieldErrorsList().size() != 0) {
                    eventBus.post(new ErrorEvent(response));
                    hideProgressSpinner();
                } else {
                    propagateResponse(response);
                }
            }
        };
    }

    /**
     * Uses the same field-error test as getOnFieldErrorCallback but posts a FieldErrorEvent, so
     * listeners can show per-field messages.
     */
    public <R extends BaseResponse> Callback<R> getOnFieldErrorRequestCallback() {
        return new Callback<R>() {
            @Override
            public void notify(BaseResponse response) {
                if (response.getBusinessError() != null && response.getBusinessError().getFieldErrorsList() != null
                    && response.getBusinessError().getFieldErrorsList().size() != 0) {
                    eventBus.post(new FieldErrorEvent(response));
                    hideProgressSpinner();
                } else {
                    propagateResponse(response);
                }
            }
        };

    }

    public void executeTradeInRequest(String tradeInId, ActionMapModel actionMap) {
        displayProgressSpinner();
        TradeInRequest2 request = new TradeInRequest2(tradeInId);
        // The callbacks are passed in the order success, action exception, field error. A success
        // posts BreakdownDoneEvent after 200 ms.
        requestExecutor.executeRequest(getResourceToConsume(actionMap, request, getOnDueTodayBreakdownCallback(200), getOnActionExceptionCallback(), getOnFieldErrorRequestCallback()));
    }

    public void executePromoSubmit(FragmentManager fragmentManager, String promo, ActionMapModel actionMap) {
        displayProgressSpinner();
        PromoCodeRequest request = new PromoCodeRequest(promo);
        // Field errors are reported as a general ErrorEvent here. A success pops the back stack
        // after 400 ms.
        requestExecutor.executeRequest(getResourceToConsume(actionMap, request, getOnPromoSubmitCallback(fragmentManager, 400), getOnActionExceptionCallback(), getOnFieldErrorCallback()));
    }

    public void executeDueTodayRequest(ActionMapModel actionMap) {
        displayProgressSpinner();
        // Shows the spinner before a request keyed by page type; executeMonthlyRequest does the
        // same.
        requestExecutor.executeRequest(getResourceToConsume(actionMap, new Key(actionMap.getPageType())));
    }

    public void executeMonthlyRequest(ActionMapModel actionMap) {
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(actionMap, new Key(actionMap.getPageType())));
    }

    public void executePromoRemove(String promo, ActionMapModel actionMap) {
        displayProgressSpinner();
        // Removal sends the same PromoCodeRequest type as submission; the action decides where it
        // goes.
        PromoCodeRequest request = new PromoCodeRequest(promo);
        requestExecutor.executeRequest(getResourceToConsume(actionMap, request, getOnPromoRemoveCallback(400), getOnActionExceptionCallback(), getOnFieldErrorCallback()));
    }

}
