/*
 * Issues two loyalty requests: a ticket refresh for one reward card, and a rewards-list fetch.
 * Each shows the progress spinner first and sends its resource straight to
 * requestExecutor.executeRequest rather than through executeAction. requestRewardDetails sizes its
 * request from the dialog dimensions for the given context and uses the base class's success and
 * exception callbacks. viewRewards uses a private callback that hides the spinner and posts the
 * landing view model on the sticky event bus.
 */
package com.cybemex.mobilefirst.loyalty.presenters;

import android.content.Context;
import android.util.Pair;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.models.RewardsLandingResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardLocationModel;

import unnamed.EventBus2;
import unnamed.RewardsLandingViewModelHolder;
import unnamed.TicketRefreshRequest;
import unnamed.TicketRefreshRequestParams;

public class UseRewardsPresenter extends BasePresenter {
    public UseRewardsPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                               AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    public void requestRewardDetails(RewardCard rewardCard, boolean executeWithoutFallback, Context context) {
        displayProgressSpinner();
        // The pair's first and second values go into the request parameters in that order, after
        // the card's validity and id.
        Pair<Integer, Integer> size = RewardLocationModel.getDialogSize(context);
        TicketRefreshRequest request = new TicketRefreshRequest(
                new TicketRefreshRequestParams(rewardCard.getValidity(), rewardCard.getId(), size.first, size.second));
        // The card's primary action picks the resource and the TicketRefreshRequest built above is
        // attached to it; executeWithoutFallback is passed through unchanged.
        requestExecutor.executeRequest(getResourceToConsume(rewardCard.getPrimaryAction(), request, getOnActionSuccessCallback(),
                getOnActionExceptionCallback(), executeWithoutFallback));
    }

    public void viewRewards(Action action) {
        displayProgressSpinner();
        Callback callback = getOnViewRewardsSuccessCallback();

        Resource resourceToConsume = getResourceToConsume(action, callback);
        requestExecutor.executeRequest(resourceToConsume);
    }

    private <R extends BaseResponse> Callback<R> getOnViewRewardsSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                // The spinner is hidden only on this branch; other responses reach
                // propagateResponse with no hideProgressSpinner call in this callback.
                if (response instanceof RewardsLandingResponse) {
                    hideProgressSpinner();
                    RewardsLandingResponse responseRewards = (RewardsLandingResponse) response;
                    stickyEventBus.post(new RewardsLandingViewModelHolder(responseRewards.getViewModel()));
                } else {
                    propagateResponse(response);
                }
            }
        };
    }
}
