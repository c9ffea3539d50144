/*
 * Drives the prepay settings screens: it loads the landing tab, saves profile details and sends
 * notification settings. Profile and settings requests are wrapped in RequestWrapper2 objects
 * built from deviceInfo and passed to requestExecutor. The landing tab goes through executeAction
 * with an explicit tab callback that unpacks the selected tab. submitProfileUpdate stores the
 * caller's page name in pageName before executing. The overridden success callback later compares
 * each reply's page type with that name to choose between publishing a new page and posting a
 * ProcessServerResponseEvent for the current screen.
 */
package com.cybemex.mobilefirst.prepay.settings.presenters;

import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayProfileDetailsPRModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySettingsLandingTabModel;

import unnamed.AddressRequest;
import unnamed.EventBus2;
import unnamed.RequestWrapper2;
import unnamed.SettingsRequest;

public class PrepaySettingsPresenter extends BasePresenter {


    String pageName;
    public PrepaySettingsPresenter(EventBus2 eventBus,
            RequestExecutor requestExecutor,
            DeviceInfo deviceInfo,
            AnalyticsReporter analyticsReporter,
            EventBus2 requestEventBus,
            RequestCache cache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, requestEventBus, cache);
    }


    /**
     * Builds a callback that hides the spinner and publishes every response as a new page, with
     * none of the page-name check done in getOnActionSuccessCallback.
     */
    private <R extends BaseResponse> Callback<R> getSuccessCallback(){
        return new Callback<R>() {
            @Override
            public void notify(R data) {
                PrepaySettingsPresenter.this.hideProgressSpinner();
                PrepaySettingsPresenter.this.publishResponseEvent(data);
            }
        };
    }

    @Override
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E e) {
                processException(e);
            }
        };
    }

    @Override
    public void publishResponseEvent(Action action) {

        super.publishResponseEvent(action);

    }

    public void loadLandingTab(Action action) {
        // The tab callback and exception callback are passed explicitly, so the landing response
        // is unpacked to its selected tab instead of being published whole.
        executeAction(action, getResourceToConsume(action, getTabOnSuccessCallback(), getOnActionExceptionCallback()));
        displayProgressSpinner();
    }

    public <R extends BaseResponse> Callback<R> getTabOnSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R data) {
                // Stays null when the response is not a PrepaySettingsLandingTabModel, and the
                // event is then posted with null data.
                BaseResponse baseResponse = null;
                if (data instanceof PrepaySettingsLandingTabModel) {
                    PrepaySettingsLandingTabModel landingTabModel = (PrepaySettingsLandingTabModel) data;
                    // Takes from getResponseModels() the entry stored under the model's own tab
                    // name, so the posted event carries that tab's response rather than the
                    // landing wrapper.
                    baseResponse = landingTabModel.getResponseModels().get(landingTabModel.getTabName());
                }

                hideProgressSpinner();

                ProcessServerResponseEvent event = new ProcessServerResponseEvent();
                event.setData(baseResponse);
                eventBus.post(event);
            }
        };
    }

    public void submitProfileUpdate(Action action,PrepayProfileDetailsPRModel profileDetails,String pageName) {
        RequestWrapper2<AddressRequest> requestWrapper = new RequestWrapper2<AddressRequest>(deviceInfo);
        AddressRequest addressRequest = new AddressRequest();
        addressRequest.setGreetingName(profileDetails.getNickName());
        addressRequest.setEmail(profileDetails.getEmail());
        addressRequest.setAlternateContactNumber(profileDetails.getAlternatePhone());
        addressRequest.setBillingAddress(profileDetails.getBillingAddress());
        addressRequest.setCity(profileDetails.getCity());
        addressRequest.setState(profileDetails.getState());
        addressRequest.setZipCode(profileDetails.getZipCode());
        requestWrapper.setRequestParams(addressRequest);
        // Must be set before the request runs because getOnActionSuccessCallback reads it when the
        // reply arrives. Each later call overwrites it, so overlapping profile updates are all
        // compared against the last page name.
        this.pageName = pageName;
        displayProgressSpinner();
        // The success callback is passed explicitly here, whereas submitSettingsRequest uses the
        // two-argument getResourceToConsume.
        requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper, getOnActionSuccessCallback()));

    }

    @Override
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R data) {
                // Example: after submitProfileUpdate with "profileEdit", a reply of page type
                // "PROFILEEDIT" matches when case is ignored and is posted as a
                // ProcessServerResponseEvent for the current screen. A page type of "confirmation"
                // hides the spinner and is published as a new page. A null page type always takes
                // the else branch.
                if(data.getPageType()!=null && !data.getPageType().equalsIgnoreCase(pageName))
                {
                    PrepaySettingsPresenter.this.hideProgressSpinner();
                    publishResponseEvent(data);
                }else
                {
                    ProcessServerResponseEvent event = new ProcessServerResponseEvent();
                    event.setData(data);
                    eventBus.post(event);
                    PrepaySettingsPresenter.this.hideProgressSpinner();
                }
            }
        };
    }

    /**
     * Submits the settings request with the given status and notification type.
     */
    public void submitSettingsRequest(Action action, String status, String notificationType) {
        RequestWrapper2<SettingsRequest> requestWrapper = new RequestWrapper2<SettingsRequest>(deviceInfo);
        // The status and notification type travel together in a single SettingsRequest, with no
        // other fields set.
        requestWrapper.setRequestParams(new SettingsRequest(status, notificationType));
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, requestWrapper));

    }
}
