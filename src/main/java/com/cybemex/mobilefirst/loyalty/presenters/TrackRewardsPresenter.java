/*
 * Executes a tracking action through BasePresenter's request flow and turns a rewards-landing
 * reply into a view-model holder on the sticky event bus. trackAction2 gets the overridden success
 * callback, has getResourceToConsume attach it to the action's resource, then calls executeAction.
 * On success a RewardsLandingResponse is unwrapped to its view model and posted inside a
 * RewardsLandingViewModelHolder; any other response, null included, goes to propagateResponse.
 */
package com.cybemex.mobilefirst.loyalty.presenters;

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

import unnamed.EventBus2;
import unnamed.RewardsLandingViewModelHolder;

public class TrackRewardsPresenter extends BasePresenter {
    public TrackRewardsPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                    AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    public void trackAction2(Action action) {
        Callback callback = getOnActionSuccessCallback();

        Resource resourceToConsume = getResourceToConsume(action, callback);

        executeAction(action, resourceToConsume);
    }

    @Override
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                // Only the view model travels on the bus, not the whole response, which is the
                // same holder type that UseRewardsPresenter.viewRewards posts.
                if (response instanceof RewardsLandingResponse) {
                    RewardsLandingResponse responseRewards = (RewardsLandingResponse) response;
                    stickyEventBus.post(new RewardsLandingViewModelHolder(responseRewards.getViewModel()));
                } else {
                    propagateResponse(response);
                }
            }
        };
    }
}
