/*
 * Runs the network step of device activation. Both public methods show the spinner and execute the
 * given action with the base presenter's success and exception callbacks. Since they build the
 * same resource, the action alone decides what is requested. The private callback passes every
 * response straight to propagateResponse.
 */
package com.cybemex.mobilefirst.setup.presenters.activatedevice;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.EventBus2;

public class ActivateDeviceNetworkPresenter extends BasePresenter {

    public ActivateDeviceNetworkPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 globalEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, globalEventBus, requestCache);
    }

    public void submitNetworkAction(Action action) {
        displayProgressSpinner();
        this.requestExecutor.executeRequest(getResourceToConsume(action, getOnActionSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * Same steps as submitNetworkAction: the difference between a submit and a refresh lies only
     * in the Action the caller supplies.
     */
    public void refreshNetworkAction(Action action) {
        displayProgressSpinner();
        this.requestExecutor.executeRequest(getResourceToConsume(action, getOnActionSuccessCallback(), getOnActionExceptionCallback()));
    }


    /**
     * Each call builds a new callback with no business-error or field-error checks before
     * propagation.
     */
    private Callback<BaseResponse> getChooseNumberSuccessCallback() {
        Callback<BaseResponse> callback = new Callback<BaseResponse>() {

            @Override
            public void notify(BaseResponse response) {
                propagateResponse(response);

            }

        };
        return callback;
    }


}
