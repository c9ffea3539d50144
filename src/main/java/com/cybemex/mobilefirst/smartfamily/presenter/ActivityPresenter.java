/*
 * Loads activity data through the shared request executor and publishes the outcome on the event
 * bus. Both load methods show the progress spinner before issuing the request, and each success
 * callback hides it again. The plain load sends activity and text-activity responses to their own
 * holder events and falls back to the generic response event for any other type. The detail load
 * always publishes the generic event.
 */
package com.cybemex.mobilefirst.smartfamily.presenter;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.smartfamily.models.ActivityRequestDetail;
import com.cybemex.mobilefirst.smartfamily.models.ActivityResponseModel;
import com.cybemex.mobilefirst.smartfamily.models.TextActivityResponseModel;

import unnamed.ActivityRequestBody;
import unnamed.ActivityResponseHolder;
import unnamed.EventBus2;
import unnamed.RequestBodyFactory;
import unnamed.TextActivityResponseHolder;

/**
 * A presenter to load an {@link ActivityResponseModel}
 */
public class ActivityPresenter extends BasePresenter {

    /**
     * Creates a new {@link ActivityPresenter}.
     */
    public ActivityPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analytics, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analytics, stickyEventBus, requestCache);
    }

    /**
     * Load an {@link ActivityResponseModel}.
     */
    public void loadActivityDetail(OpenPageAction openPageAction, ActivityRequestDetail activityRequestDetail) {
        // The detail model is converted before the spinner is shown, so if the conversion throws,
        // no spinner is left on screen.
        ActivityRequestBody activityRequestBody = RequestBodyFactory.toRequestBody(activityRequestDetail);

        displayProgressSpinner();

        // Only a success callback is supplied here, unlike loadActivity, which also passes an
        // exception callback.
        requestExecutor.executeRequest(
                getResourceToConsume(openPageAction, activityRequestBody, getOnActivityDetailSuccessCallback()));

    }

    /**
     * Load an {@link ActivityResponseModel}.
     */
    public void loadActivity(Action action) {

        displayProgressSpinner();

        requestExecutor.executeRequest(
                getResourceToConsume(action, getOnActivitySuccessCallback(), getOnActionExceptionCallback()));
    }

    private <R extends BaseResponse> Callback<R> getOnActivitySuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {

                hideProgressSpinner();

                // A true result means a typed holder event was already posted, so the generic
                // publish is skipped and the response is not announced twice.
                if (dispatchActivityResponse(response)) {
                    return;
                }

                publishResponseEvent(response);
            }
        };
    }

    /**
     * dispatches Activity responses
     */
    private boolean dispatchActivityResponse(BaseResponse response) {
        // The two model types are checked in order, and the first match is wrapped and posted with
        // a true return. Any other type, including null, returns false and posts nothing.
        if (response instanceof ActivityResponseModel) {
            eventBus.post(new ActivityResponseHolder((ActivityResponseModel) response));
            return true;
        }
        else if (response instanceof TextActivityResponseModel) {
            eventBus.post(new TextActivityResponseHolder((TextActivityResponseModel) response));
            return true;
        }

        return false;
    }

    /**
     * Unlike the plain activity callback, this one skips typed dispatch and hands every response
     * straight to the generic publisher.
     */
    private <R extends BaseResponse> Callback<R> getOnActivityDetailSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {

                hideProgressSpinner();

                publishResponseEvent(response);
            }
        };
    }
}
