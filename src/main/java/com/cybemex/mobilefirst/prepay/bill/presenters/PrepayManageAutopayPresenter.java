/*
 * Requests the manage-autopay page with no request body: manageAutopay stores pageName, shows the
 * spinner and executes the action. The success callback posts a ProcessServerResponseEvent and
 * hides the spinner when the page type is null or equals pageName ignoring case. Any other
 * response goes to publishResponseEvent, and an EventBusException thrown there is caught and
 * dropped, so the callback still returns normally.
 */
package com.cybemex.mobilefirst.prepay.bill.presenters;

import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import de.greenrobot.event.EventBusException;

import unnamed.EventBus2;

public class PrepayManageAutopayPresenter extends BasePresenter {
    String pageName;

    public PrepayManageAutopayPresenter(EventBus2 eventBus2, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus2, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    public void manageAutopay(Action action, String pageName) {
        // Set before the request so the callback, which reads it later, compares against this
        // call's page.
        this.pageName = pageName;
        displayProgressSpinner();
        // This overload of getResourceToConsume takes only the action and the callback, so no
        // request parameters are sent.
        this.requestExecutor.executeRequest(getResourceToConsume(action, getOnActionSuccessCallback()));
    }

    @Override
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R r) {
                if (r.getPageType() == null || r.getPageType().equalsIgnoreCase(PrepayManageAutopayPresenter.this.pageName)) {
                    ProcessServerResponseEvent processServerResponseEvent = new ProcessServerResponseEvent();
                    processServerResponseEvent.setData(r);
                    PrepayManageAutopayPresenter.this.eventBus.post(processServerResponseEvent);
                    PrepayManageAutopayPresenter.this.hideProgressSpinner();
                    return;
                }
                try {
                    PrepayManageAutopayPresenter.this.publishResponseEvent(r);
                } catch (EventBusException unused) {
                }
            }
        };
    }
}
