/*
 * Routes actions for the add-line activation page. dispatchAction decides whether an action is
 * shown locally through a response event or sent to the server along with a device transfer
 * object. The exception callback hands failures to the base presenter's processException.
 */
package com.cybemex.mobilefirst.routermanagement.presenter;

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
import com.cybemex.mobilefirst.fiveghomecommon.FiveGSetupPresenter;

import unnamed.EventBus2;

public class ActivateDeviceAddLinePresenter extends FiveGSetupPresenter {
    /**
     * Recorded from the caller on each dispatchAction call.
     */
    private String pageType;

    public ActivateDeviceAddLinePresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
			AnalyticsReporter reporter,EventBus2 stickyEventBus , RequestCache requestCache) {
		super(eventBus, requestExecutor, deviceInfo, reporter, stickyEventBus,requestCache);

	}

    /**
     * Hides the spinner, then publishes a response that names a page; a response without a page
     * type is wrapped in a ProcessServerResponseEvent and posted on the event bus so the current
     * screen can handle it in place.
     */
    private <R extends BaseResponse> Callback<R> getSuccessCallback() {
        return new Callback<R>() {

            public void notify(final R result) {
                hideProgressSpinner();
                if (result.getPageType() != null) {
                    publishResponseEvent(result);
                } else {

                    ProcessServerResponseEvent respongeEvent = new ProcessServerResponseEvent();
                    respongeEvent.setData(result);
                    eventBus.post(respongeEvent);

                }
            }
        };

	}

    @Override
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E result) {
                processException(result);
            }
        };
    }

    public void dispatchAction(Action action, String pageType) {
        this.pageType = pageType;
        // The type is compared ignoring case, so "OPENPAGE" also takes this branch. openPage with
        // extra info is published locally, openPage without extra info goes to the server, and any
        // other type is published.
        if (action.getActionType().
                equalsIgnoreCase("openPage")) {
            if (action.getExtraInfo() != null) {
                publishResponseEvent(action);
            } else
                executeAction
                (
                action,
                        DeviceInfoConverter.toTransferObject(deviceInfo, new Credentials()));

		} else {
            publishResponseEvent(action);
        }

	}

}
