/*
 * Presenter for an error dialog, built on BasePresenter. handleAction sends "openPage" actions to
 * executeAction with the device info as a transfer object, and publishes every other action as a
 * response event. The success and exception callbacks it hands out both post
 * DismissErrorDialogEvent before passing the result on. handleRetryClicked runs the action again
 * against the previous resource, using the request kept in the cache.
 */
package com.cybemex.mobilefirst.core.presenters;

import com.cybemex.mobilefirst.core.events.DismissErrorDialogEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.Credentials;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import unnamed.EventBus2;

public class ErrorDialogPresenter extends BasePresenter
{
    public ErrorDialogPresenter(EventBus2 firstEventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 secondEventBus, RequestCache requestCache)
    {
        super(firstEventBus, requestExecutor, deviceInfo, analyticsReporter, secondEventBus, requestCache);
    }

    public void handleAction(Action action)
    {
        // The action type must be non-null; the match ignores case, so "OPENPAGE" also takes this
        // branch.
        if(action.getActionType().equalsIgnoreCase("openPage"))
        {
            // The request carries the device info converted together with a newly constructed
            // Credentials object.
            executeAction(action, DeviceInfoConverter.toTransferObject(deviceInfo, new Credentials()));
        }
        else
        {
            // Non-navigation actions such as a close or back press go straight out as events, with
            // no request.
            publishResponseEvent(action);
        }
    }


        @Override
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback()
    {
        return new Callback<R>()
        {
            @Override
            public void notify(R response)
            {
                // The spinner is hidden and the dismiss event posted before the response is
                // published, so the dialog's close is queued ahead of the response event.
                hideProgressSpinner();
                eventBus.post(new DismissErrorDialogEvent());
                publishResponseEvent(response);
            }
        };
    }

    @Override
    public <E extends Exception> Callback<E> getOnActionExceptionCallback()
    {
        return new Callback<E>()
        {
            @Override
            public void notify(E response)
            {
                // When eventBus is null, neither the dismiss event nor processException runs, so
                // the exception is dropped without any output.
                if(eventBus != null)
                {
                    eventBus.post(new DismissErrorDialogEvent());

                    processException(response);
                }
            }
        };
    }

    public void handleRetryClicked(Action action)
    {
        // The page type must be reset first, because getResourceToConsume reads the action after
        // this change to build the repeated request from the cached one.
        action.setPageType(getPreviousResourceToConsume());
        executeAction(action, getResourceToConsume(action, (Object) getRequestFromCache()));
    }
}
