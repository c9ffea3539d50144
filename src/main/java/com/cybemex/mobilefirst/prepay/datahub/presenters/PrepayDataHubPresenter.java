package com.cybemex.mobilefirst.prepay.datahub.presenters;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.model.PrepaySelectLineModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubLandingTabModel;
import com.cybemex.mobilefirst.setup.models.error.MFErrorModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.ComponentLocator3;
import unnamed.DataHubFragment;
import unnamed.DataHubLandingFragment;
import unnamed.EventBus2;

/**
 * Presenter for the data hub screens. It keeps the fragment that receives tab responses and routes
 * each server reply either to that fragment or to the event bus.
 */
public class PrepayDataHubPresenter extends BasePresenter {

    private Map<String, String> pageParams = new HashMap<>();
    /**
     * Set by startLoadingWithLanding and startLoadingWithTab. The tab callback casts it to
     * DataHubLandingFragment for landing tab models and to DataHubFragment for select line models,
     * so the stored fragment must match the response that comes back.
     */
    BaseFragment fragment;

    /**
     * inject required parameters
     */
    public PrepayDataHubPresenter(RequestExecutor requestExecutor, EventBus2 eventBus, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
        // Fills this presenter's injected members from the application component.
        ComponentLocator3.componentOf(MobileFirstApplication.getAppContext()).inject(this);
    }

    /**
     * will execute a async call based on the url of action, using the cached request and the previous page type
     * @param action
     */

    public void handleRetryClicked(Action action) {
        // A retry repeats the last request. It reuses the previous page type and the cached
        // request rather than building a new request from the action.
        String resourceName = getPreviousResourceToConsume();
        // This changes the caller's action object, not a copy.
        action.setPageType(resourceName);
        executeAction(action, getResourceToConsume(action, getRequestFromCache(), getTabOnSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * will execute a async call based on the url of action returning a callback for future process result
     * @param action
     */

    public void loadTabAction(Action action) {
        executeAction(action, getResourceToConsume(action, getTabOnSuccessCallback(), getOnActionExceptionCallback()));
        // The spinner is shown after the request is dispatched. The tab success callback hides it
        // for every response type.
        displayProgressSpinner();
    }

    /*
     * will execute a async call based on the url of action returning a callback for future process result
     * @param action,fragment
     */

    public void startLoadingWithLanding(Action action, DataHubFragment prepayDataHubFragment) {
        // Set the fragment before executing, so the callback has a target whenever the response
        // arrives.
        this.fragment = prepayDataHubFragment;
        executeAction(action, getResourceToConsume(action,getTabOnSuccessCallback(), getOnActionExceptionCallback()));
        displayProgressSpinner();
    }


    public void startLoadingWithTab(Action action, DataHubLandingFragment prepayDataHubFragment) {
        this.fragment = prepayDataHubFragment;
        executeAction(action, getResourceToConsume(action,getTabOnSuccessCallback(), getOnActionExceptionCallback()));
        displayProgressSpinner();
    }

    /**
     * callback for a data hub tab request to process when success
     */
    public <R extends BaseResponse> Callback<R> getTabOnSuccessCallback() {
        return new Callback<R>(){
            @Override public void notify(R response) {
                // A landing tab model holds one response per tab. Only the entry keyed by its tab
                // name is passed on, and a missing key passes null to the fragment.
                if(response instanceof PrepayDataHubLandingTabModel){
                    PrepayDataHubLandingTabModel model = (PrepayDataHubLandingTabModel)response;
                    response = (R)model.getResponseMap().get(model.getTabName());
                    ((DataHubLandingFragment)fragment).onLatestResponse(response);
                } else if(response instanceof MFErrorModel) {
                    // Error models go to the event bus, not to the fragment.
                    publishResponseEvent(response);
                } else if(response instanceof PrepaySelectLineModel){
                    ((DataHubFragment)fragment).onLatestResponse(response);
                }

                // Runs for every response, including ones that match no branch above.
                hideProgressSpinner();
            }
        };
    }

    /**
     * will execute a async call based on the url of action returning a callback for future process result
     * @param pageAction
     */

    public void sendRequest(Action pageAction) {
        // No spinner is shown here. The result goes to getOnActionSuccessCallback, not the tab
        // callback.
        requestExecutor.executeRequest(getResourceToConsume(pageAction, getOnActionSuccessCallback()));
    }

    /**
     * callback for action when success
     */

    @Override
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        // Every successful response is posted as a ProcessServerResponseEvent, leaving the general
        // response handling to decide what to show.
        return new Callback<R>() {
            @Override
            public void notify(R baseResponse) {

                ProcessServerResponseEvent event = new ProcessServerResponseEvent();
                event.setData(baseResponse);
                eventBus.post(event);
                hideProgressSpinner();
            }
        };
    }

}
