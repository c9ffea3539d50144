/*
 * Runs a rewards-landing action through the request flow inherited from BasePresenter and decides
 * where its reply goes. performAction builds the success callback, has getResourceToConsume bind
 * it to the action's resource, then hands both to executeAction. A RewardsLandingResponse is
 * wrapped by ResponseHandlingEvent.createEventToPopAndUpdateFragment and posted on the sticky
 * event bus; every other reply goes to propagateResponse.
 */
package com.cybemex.mobilefirst.loyalty.presenters;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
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

public class RewardsLandingPresenter extends BasePresenter {
    public RewardsLandingPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                                   AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    /**
     * The callback is fetched first because getResourceToConsume ties it to the resource that
     * executeAction later runs, so this override decides how the reply is handled.
     */
    public void performAction(Action action) {
        Callback callback = getOnActionSuccessCallback();
        Resource resourceToConsume = getResourceToConsume(action, callback);
        executeAction(action, resourceToConsume);
    }

    @Override
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return new Callback<R>() {

            @Override
            public void notify(R response) {
                // A null response fails instanceof and so is propagated, as is any response type
                // other than RewardsLandingResponse and its subclasses.
                if (response instanceof RewardsLandingResponse) {
                    stickyEventBus.post(ResponseHandlingEvent.createEventToPopAndUpdateFragment(response));
                } else {
                    propagateResponse(response);
                }
            }
        };
    }
}
