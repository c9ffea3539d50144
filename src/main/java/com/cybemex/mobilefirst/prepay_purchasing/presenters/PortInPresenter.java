/*
 * Runs an action while remembering the name of the page that issued it, then routes the reply by
 * page type. executeWithPageName stores that name, shows the spinner and sends the request with
 * the overridden success callback. A reply for a different page is published as a response event.
 * A reply for the same page, or one with no page type, is posted to the event bus as a
 * ProcessServerResponseEvent, and the spinner is hidden.
 */
package com.cybemex.mobilefirst.prepay_purchasing.presenters;

import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;

import unnamed.EventBus2;
import unnamed.RequestParams;

public class PortInPresenter extends BasePresenter {

    /**
     * Set on each executeWithPageName call and read only when a reply arrives. A second call made
     * before the first reply returns therefore changes how the first reply is routed.
     */
    private String pageName;

    public PortInPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                           AnalyticsReporter analyticsReporter, EventBus2 eventBus1,
                           RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, eventBus1, requestCache);
    }

    public void executeWithPageName(ActionMapModel action, RequestParams requestParams, String str) {
        pageName = str;
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, requestParams, getOnActionSuccessCallback()));
    }

    @Override
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify (R response){
                // Example: with pageName "pageA", a reply typed "PAGEA" matches when case is
                // ignored and takes the else branch. A reply typed "pageB" goes to
                // publishResponseEvent, and a null page type also takes the else branch.
                if(response.getPageType() != null && !response.getPageType().equalsIgnoreCase(pageName)) {
                    publishResponseEvent(response);
                }
                else {
                    // Same-page replies are wrapped in a ProcessServerResponseEvent for
                    // subscribers on the event bus. The spinner is hidden explicitly in this
                    // branch.
                    ProcessServerResponseEvent responseEvent = new ProcessServerResponseEvent();
                    responseEvent.setData(response);
                    eventBus.post(responseEvent);
                    hideProgressSpinner();
                }
            }
        };
    }
}
