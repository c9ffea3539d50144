/*
 * Runs the device protection step of activation. submitProtectionRequest wraps an sfo id in
 * SfoIdParams and executes it against an ActionMapModel from the setup models package, not the one
 * the add-line presenter imports. submitProtectionAction executes a plain Action with the base
 * success and exception callbacks. The private callback forwards responses to propagateResponse
 * unchanged.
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
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMapModel;

import unnamed.SfoIdParams;
import unnamed.EventBus2;

public class DeviceProtectionPresenter extends BasePresenter {


    public DeviceProtectionPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 globalEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, globalEventBus, requestCache);
    }

    public void submitProtectionRequest(String sfoId, ActionMapModel actionMap) {
        displayProgressSpinner();
        SfoIdParams sfoIdParams = new SfoIdParams(sfoId);
        // No callbacks are passed, so response and error handling rest on this
        // getResourceToConsume overload in the base presenter.
        this.requestExecutor.executeRequest(getResourceToConsume(actionMap, sfoIdParams));
    }


    public void submitProtectionAction(Action action) {
        displayProgressSpinner();
        this.requestExecutor.executeRequest(getResourceToConsume(action, getOnActionSuccessCallback(), getOnActionExceptionCallback()));
    }


    /**
     * Each call builds a new callback that propagates every response without inspecting business
     * errors.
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
