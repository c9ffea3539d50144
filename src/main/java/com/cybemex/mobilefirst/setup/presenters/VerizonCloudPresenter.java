package com.cybemex.mobilefirst.setup.presenters;

import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.Credentials;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.EventBus2;

/**
 * Presenter comprises of methods which help in handling calls from the application to the servers.
 * It is responsible for processing the user operations and publishing events to the Event Bus so that the
 * subscribers can update the views accordingly.
 *
 * @see RequestExecutor
 */
public class VerizonCloudPresenter extends BasePresenter {

    /**
     * Constructor to instantiate the {@code BasePresenter} object
     *
     * @param eventBus                 Bus on which the events from the application are published
     * @param requestExecutor          {@link RequestExecutor} object instance
     * @param deviceInfo               {@link DeviceInfo} object instance containing information about the device
     * @param analyticsReporter        {@link AnalyticsReporter} object instance
     * @param notificationBus          {@link EventBus2} object instance
     * @param requestCache             {@link RequestCache} object instance
     */
    public VerizonCloudPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                                 AnalyticsReporter analyticsReporter, EventBus2 notificationBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, notificationBus, requestCache);
    }

    /**
     * Executes the cloud enroll request
     */
    public void executeEnrollRequest(Action action) {
        displayProgressSpinner();
        // The spinner is hidden only by the enroll success callback.
        requestExecutor.executeRequest(getResourceToConsume(action, getEnrollSfoSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * Returns a success callback to be used for the enroll SFO request
     *
     * @param <R> Type of the object which will be part of the response. This type is determined by the underlying
     *            presenter
     * @return Callback instance
     */
    private <R extends BaseResponse> Callback<R> getEnrollSfoSuccessCallback() {
        return new Callback<R>() {
            public void notify(R response) {
                hideProgressSpinner();
                // Responses with a page type are published as pages. Others are wrapped in
                // ProcessServerResponseEvent so subscribers can handle them. A null response would
                // throw here.
                if (response.getPageType() != null) {
                    publishResponseEvent(response);
                } else {
                    ProcessServerResponseEvent processServerResponseEvent = new ProcessServerResponseEvent();
                    processServerResponseEvent.setData(response);
                    eventBus.post(processServerResponseEvent);
                }
            }
        };
    }

    /**
     * Routes the given {@link Action} by its action type: opens the page, opens the URL or publishes the action.
     *
     * @param action The action represented in the cta list provided by the server
     */
    public void routeAction(Action action) {
        // Action types are compared case-insensitively. A null action type throws a
        // NullPointerException.
        if (action.getActionType().equalsIgnoreCase("openPage")) {
            // If extra info is present, the page is published directly with no server call.
            // Otherwise the action is executed with device info and an empty Credentials.
            if (action.getExtraInfo() != null) {
                publishResponseEvent(action);
            } else {
                executeAction(action, DeviceInfoConverter.toTransferObject(deviceInfo, new Credentials()));
            }
        } else if (action.getActionType().equalsIgnoreCase("openURL")) {
            // openURL actions are executed with no request body.
            executeAction(action, null);
        } else {
            // Any other action type is published as-is.
            publishResponseEvent(action);
        }
    }
}
