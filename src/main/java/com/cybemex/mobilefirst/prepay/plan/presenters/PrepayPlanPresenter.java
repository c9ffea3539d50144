package com.cybemex.mobilefirst.prepay.plan.presenters;

import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPlanLandingTabModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.EventBus2;
import unnamed.PlanActionRequest;
import unnamed.RequestWrapper2;
import unnamed.TravelDaysRequest;

/**
 * Presenter of the prepay plan screens: explore plans, plan pricing, the hotspot tabs and the
 * travel pass days and destinations. Each submit wraps its request in the prepay request wrapper,
 * shows the progress spinner and sends it with the action; the reply is published as a new page.
 */
public class PrepayPlanPresenter extends BasePresenter {

    public PrepayPlanPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                               AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    /**
     * Sends the chosen plan (id, code, type, category) with the plan's action.
     */
    public void submitPlanAction(Action action, PlanActionRequest planActionRequest) {
        if (action == null) {
            return;
        }
        RequestWrapper2<PlanActionRequest> requestWrapper = new RequestWrapper2<PlanActionRequest>(deviceInfo);
        requestWrapper.setRequestParams(planActionRequest);
        displayProgressSpinner();
        executeAction(action, getResourceToConsume(action, requestWrapper, getOnActionSuccessCallback()));
    }

    /**
     * Sends the number of travel days entered for each destination, keyed by destination.
     */
    public void submitTravelDays(Action action, Map<String, String> travelDays) {
        if (action == null) {
            return;
        }
        RequestWrapper2<TravelDaysRequest> requestWrapper = new RequestWrapper2<TravelDaysRequest>(deviceInfo);
        requestWrapper.setRequestParams(new TravelDaysRequest(travelDays));
        displayProgressSpinner();
        executeAction(action, getResourceToConsume(action, requestWrapper, getOnActionSuccessCallback()));
    }

    /**
     * Sends the destinations the user picked, in the order of the fields.
     */
    public void submitDestinations(Action action, List<String> destinations) {
        if (action == null) {
            return;
        }
        Map<String, List<String>> destinationsRequest = new HashMap<>();
        destinationsRequest.put("destinations", destinations);
        RequestWrapper2<Map<String, List<String>>> requestWrapper = new RequestWrapper2<Map<String, List<String>>>(deviceInfo);
        requestWrapper.setRequestParams(destinationsRequest);
        displayProgressSpinner();
        executeAction(action, getResourceToConsume(action, requestWrapper, getOnActionSuccessCallback()));
    }

    /**
     * Runs the secondary action of a page, carrying the page's extra params when the action has
     * none of its own.
     */
    public void handleSecondaryAction(Action action, Map<String, String> extraParams) {
        if (action == null) {
            return;
        }
        if (extraParams != null && action.getExtraParams() == null) {
            action.setExtraParams(extraParams);
        }
        executeAction(action);
    }

    /**
     * Loads the page of a tab: the reply goes to the tab host as a ProcessServerResponseEvent
     * instead of opening a new page. A tab's page comes as a landing model that holds the tab's
     * own model under its tab name (current plan, world calls); that model is handed on, as
     * PrepayHotspotLandingFragment.processServerResponse stores it. The hotspot tab keeps its
     * whole landing model.
     */
    public void loadTabPage(Action action) {
        if (action == null) {
            return;
        }
        executeAction(action, getResourceToConsume(action, getTabOnSuccessCallback(), getOnActionExceptionCallback()));
        displayProgressSpinner();
    }

    private Callback<BaseResponse> getTabOnSuccessCallback() {
        return new Callback<BaseResponse>() {
            @Override
            public void notify(BaseResponse response) {
                hideProgressSpinner();
                ProcessServerResponseEvent event = new ProcessServerResponseEvent();
                BaseResponse tab = null;
                if (response instanceof PrepayPlanLandingTabModel && !"myMobileHotspotPlanPR".equals(response.getPageType())) {
                    PrepayPlanLandingTabModel landing = (PrepayPlanLandingTabModel) response;
                    tab = landing.getResponse(landing.getTabName());
                }
                event.setData(tab != null ? tab : response);
                eventBus.post(event);
            }
        };
    }
}
