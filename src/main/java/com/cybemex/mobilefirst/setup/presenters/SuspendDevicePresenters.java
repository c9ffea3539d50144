/*
 * A device-suspend presenter that sends page requests, some with a personal-info body holding one
 * chosen field, and routes the results. Each submit method shows a spinner and shares one success
 * callback: it hides the spinner, then publishes responses that have a page type and posts the
 * rest wrapped in a ProcessServerResponseEvent. Exceptions go to processException.
 * handleOpenPageAction chooses between publishing an action locally and executing it against the
 * server with device info and empty credentials.
 */
package com.cybemex.mobilefirst.setup.presenters;

import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.Credentials;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.account.device.ReconnectConfirmModel;
import com.cybemex.mobilefirst.setup.models.account.device.TellMeMoreModel;

import unnamed.PersonalInfoRequest;
import unnamed.PersonalInfoParams;
import unnamed.EventBus2;

/**
 * The pageType field is overwritten by submitWithValue and handleOpenPageAction with the most
 * recent page type passed in.
 */
public class SuspendDevicePresenters extends BasePresenter {


    private String pageType;

    public SuspendDevicePresenters(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 standardEventBus, RequestCache requestCache) {
        super(eventBus,requestExecutor, deviceInfo, analyticsReporter, standardEventBus,requestCache);
    }

    public void submitPageRequest(OpenPageAction action) {
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, getSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * The spinner is hidden before routing, so it closes even when the response is only forwarded
     * as an event.
     */
    private <R extends BaseResponse> Callback<R> getSuccessCallback() {
        Callback<R> callback = new Callback<R>() {
            @Override
            public void notify(R response) {
                hideProgressSpinner();
                // A null page type means the response cannot be published as a page, so it goes to
                // listeners of ProcessServerResponseEvent instead.
                if (response.getPageType() != null) {
                    publishResponseEvent(response);
                } else {
                    ProcessServerResponseEvent eventWithData = new ProcessServerResponseEvent();
                    eventWithData.setData(response);
                    eventBus.post(eventWithData);
                }
            }
        };
        return callback;
    }

    /**
     * Replaces the base behavior with a callback that passes every exception to processException.
     */
    @Override
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        Callback<E> onActionExceptionCallback = new Callback<E>() {

            @Override
            public void notify(E exception) {
                processException(exception);
            }
        };
        return onActionExceptionCallback;
    }


    /**
     * Sends only the label id in the params; every other field stays at its default.
     */
    public void submitWithValue(OpenPageAction action, String pt, String value) {
        pageType = pt;
        PersonalInfoRequest personalInfoRequest = new PersonalInfoRequest();
        PersonalInfoParams personalInfoParams = new PersonalInfoParams();
        personalInfoParams.setLabelId(value);
        personalInfoRequest.setRequestParams(personalInfoParams);
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, personalInfoRequest, getSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * Sends the caller's params object as given; the getSelectCountry result is not used.
     */
    public void submitWithModel(OpenPageAction action, PersonalInfoParams personalInfoParams) {
        PersonalInfoRequest personalInfoRequest = new PersonalInfoRequest();
        personalInfoParams.getSelectCountry();

        personalInfoRequest.setRequestParams(personalInfoParams);
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, personalInfoRequest, getSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * Sends only the deploy option, filled from the location argument.
     */
    public void submitWithInput(OpenPageAction action, String location) {
        PersonalInfoRequest personalInfoRequest = new PersonalInfoRequest();
        PersonalInfoParams personalInfoParams = new PersonalInfoParams();
        personalInfoParams.setDeployOption(location);
        personalInfoRequest.setRequestParams(personalInfoParams);
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, personalInfoRequest, getSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * An openPage action that already carries extra info is published locally without a request. A
     * bare openPage is executed with a device transfer object and new empty Credentials. Any other
     * action type is published.
     */
    public void handleOpenPageAction(Action action, String pType) {
        pageType = pType;
        // Calling getActionType on a null value would throw here, so actions must carry a type.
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

    public void publishOpenDialerAction(OpenDialerAction openDialerAction) {
        publishResponseEvent(openDialerAction);
    }

    public void publishTellMeMoreModel(TellMeMoreModel model) {
        publishResponseEvent(model);
    }

    public void publishAction(Action action) {
        publishResponseEvent(action);
    }

    /**
     * The cast throws ClassCastException if the parcelable is not a ReconnectConfirmModel.
     */
    public void publishReconnectConfirm(Parcelable model){
        ReconnectConfirmModel reconnectConfirmModel = (ReconnectConfirmModel) model;
        publishResponseEvent(reconnectConfirmModel);
    }

    /**
     * Builds an openPage action for "deviceLanding" with no extra info, so handleOpenPageAction
     * executes it against the server.
     */
    public void openDeviceLanding() {
        Action action = new Action("openPage", "deviceLanding", "", "mobileFirstSS", "push");
        handleOpenPageAction(action, action.getPageType());
    }




}
