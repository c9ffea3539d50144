/*
 * Runs the add-line step of device activation. Each submit method shows the progress spinner,
 * builds a resource from an action plus any request parameters, and hands it to the request
 * executor with callbacks. The success callbacks route the response by content. A response with a
 * page type goes to publishResponseEvent, and one without goes on the local event bus as a
 * ProcessServerResponseEvent. A "GlobalError" business error goes to publishBusinessError, and
 * field errors are posted as ResponseEvent2. Exceptions go to processException. handleOpenPage
 * decides whether an action is published directly or executed against the server.
 */
package com.cybemex.mobilefirst.setup.presenters.activatedevice;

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
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;

import java.util.Map;

import unnamed.ActivateDeviceRequest;
import unnamed.DeviceIdRequestParams;
import unnamed.ScanSimIdRequestParams;
import unnamed.ResponseEvent2;
import unnamed.BusinessResponseEvent;
import unnamed.MapParamsRequest2;
import unnamed.EventBus2;

public class ActivateDeviceAddLinePresenter extends BasePresenter {

    /**
     * Written only by handleOpenPage, and each call replaces the previous value.
     */
    private String pageType;


    public ActivateDeviceAddLinePresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 globalEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, globalEventBus, requestCache);
    }

    public void submitAction(Action action) {
        // The spinner is hidden by getSuccessCallback when a response arrives; on an exception the
        // path runs through processException instead.
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, getSuccessCallback(), getOnActionExceptionCallback()));
    }


    /**
     * screenName is compared case-sensitively and must not be null. For example, "scanSimId"
     * selects ScanSimIdRequestParams, while "ScanSimId" or any other value falls to
     * DeviceIdRequestParams. Both carry inputBoxStr and accountNumber in the same order.
     */
    public void submitDeviceRequest(Action action, String inputBoxStr, String screenName, String accountNumber) {
        displayProgressSpinner();
        ActivateDeviceRequest activateDeviceRequest = new ActivateDeviceRequest();

        // A fresh Credentials object is paired with deviceInfo on every call, so each request
        // carries its own transfer object.
        activateDeviceRequest.setTransferObject(DeviceInfoConverter.toTransferObject(deviceInfo, new Credentials()));
        if (screenName.equals("scanSimId")) {
            activateDeviceRequest.setRequestParams(new ScanSimIdRequestParams(inputBoxStr, accountNumber));
        } else {
            activateDeviceRequest.setRequestParams(new DeviceIdRequestParams(inputBoxStr, accountNumber));
        }

        requestExecutor.executeRequest(getResourceToConsume(action, activateDeviceRequest, getSuccessCallback(), getOnActionExceptionCallback()));
    }

    private <R extends BaseResponse> Callback<R> getSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                hideProgressSpinner();
                // A non-null page type means the response can be published as it is. Otherwise it
                // is wrapped in a ProcessServerResponseEvent for whatever listens on the local
                // bus.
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

    @Override
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        Callback<E> callback = new Callback<E>() {
            @Override
            public void notify(E resourceException) {
                processException(resourceException);
            }
        };
        return callback;
    }


    /**
     * actionType must be non-null and is matched case-insensitively, so "OPENPAGE" counts as an
     * open-page action. For example, an open-page action with null extra info is executed with a
     * device transfer object. The same action with extra info is published without a request, and
     * any other type is always published.
     */
    public void handleOpenPage(Action action, String pageType) {
        this.pageType = pageType;
        if (action.getActionType().equalsIgnoreCase("openPage")) {
            if (action.getExtraInfo() != null) {
                publishResponseEvent(action);
            } else {
                executeAction(action, DeviceInfoConverter.toTransferObject(deviceInfo, new Credentials()));
            }
        } else {
            publishResponseEvent(action);
        }
    }


    public void submitWithParams(ActionMapModel actionMapModel, Map<String, String> paramsMap, boolean propagate) {
        displayProgressSpinner();
        MapParamsRequest2 requestParams = new MapParamsRequest2(paramsMap);
        // A fifth callback for field errors is passed here in addition to the business-response
        // and exception callbacks.
        this.requestExecutor.executeRequest(getResourceToConsume(actionMapModel, requestParams, getBusinessResponseCallback(propagate), getOnActionExceptionCallback(), getFieldErrorCallback()));

    }

    public <R extends BaseResponse> Callback<R> getBusinessResponseCallback(final boolean propagate) {
        return new Callback<R>() {
            @Override
            public void notify(R response) {

                // The global-error check runs before the propagate flag is looked at. A
                // "GlobalError" business error is therefore published the same way whatever the
                // caller passed.
                if (response.getBusinessError() != null && "GlobalError".equalsIgnoreCase(response.getBusinessError().getType())) {
                    publishBusinessError(response);
                } else if (!propagate) {
                    // propagate == false hands the response to the base presenter's normal
                    // propagation.
                    propagateResponse(response);
                } else {
                    // when the flag is set, the response is posted as an event instead of being propagated
                    eventBus.post(new BusinessResponseEvent(response));
                    hideProgressSpinner();
                }


            }
        };
    }

    public <R extends BaseResponse> Callback<R> getFieldErrorCallback() {
        return new Callback<R>() {
            @Override
            public void notify(BaseResponse response) {


                // The order of checks matters. Global error wins; then a non-empty field error
                // list, for example one entry of another error type, is posted as ResponseEvent2.
                // A null or empty list falls through to propagateResponse.
                if (response.getBusinessError() != null && "GlobalError".equalsIgnoreCase(response.getBusinessError().getType())) {
                    publishBusinessError(response);
                } else if (response.getBusinessError() != null && response.getBusinessError().getFieldErrorsList() != null
                        && response.getBusinessError().getFieldErrorsList().size() != 0) {
                    eventBus.post(new ResponseEvent2(response));
                    hideProgressSpinner();
                } else {
                    propagateResponse(response);
                }
            }
        };
    }


}
