/*
 * Runs server actions for a tabbed alerts screen and routes the results. performAction sends a
 * request and shows a spinner; on reply the callback hides the spinner and posts the selected
 * tab's content, or an error model, to the event bus. executeWithStatus sends one action and, once
 * it answers, stamps a status onto a second action and re-sends that on a new thread. A success
 * reply to that re-send calls the RetryListener kept in the shared listener field, passing the
 * item position.
 */
package com.cybemex.mobilefirst.ubiquitous.presenters;

import com.google.gson.internal.LinkedTreeMap;
import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.error.MFErrorModel;
import com.cybemex.mobilefirst.ubiquitous.models.AlertsMessageTabModel;

import unnamed.AppConstants;
import unnamed.EventBus2;

public class AlertMessagesPresenter extends BasePresenter {
     /**
      * Written by executeInBackground on each call and read later by the retry callback, so
      * whichever listener was stored most recently receives every subsequent onRetry.
      */
     RetryListener listener;

    public interface RetryListener {

        void onRetry(int pos);

    }


    public AlertMessagesPresenter(
            EventBus2 eventBus,
            RequestExecutor requestExecutor,
            DeviceInfo deviceInfo,
            AnalyticsReporter analyticsReporter,
            EventBus2 stopRequestEventBus,
            RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stopRequestEventBus, requestCache);
    }

    public void performAction(Action action) {
        // The spinner is shown after the request is handed off, and the success callback hides it.
        executeAction(action,
                getResourceToConsume(action, getTabOnSuccessCallback(), getOnActionExceptionCallback()));
        displayProgressSpinner();
    }


    public <R extends BaseResponse> Callback<R> getTabOnSuccessCallback() {
        return new Callback<R>() {

            /**
             * This method is called when response from server is received.
             *
             * @param response : Response from server. can be an error too.
             */
            @Override
            public void notify(R response) {
                // Stays null for any other response type, so the posted event then carries no
                // data.
                BaseResponse baseResponse = null;

                if (response instanceof AlertsMessageTabModel) {
                    AlertsMessageTabModel tabbedPageResponse = (AlertsMessageTabModel) response;
                    // Picks the selected tab's entry out of the tab contents map. If no entry
                    // matches the id, null is posted.
                    baseResponse = tabbedPageResponse.getTabContents().get(tabbedPageResponse.getSelectedTabId());
                } else if (response instanceof MFErrorModel) {
                    baseResponse = (BaseResponse) response;
                }


                hideProgressSpinner();
                ProcessServerResponseEvent processServerResponseEvent = new ProcessServerResponseEvent();
                processServerResponseEvent.setData(baseResponse);
                eventBus.post(processServerResponseEvent);
            }
        };
    }


    public void executeInBackground(RetryListener retryListener, final Action action, final int pos) {

        // Stored before the thread starts, so the retry callback can reach it when the response
        // arrives.
        listener = retryListener;

        // A fresh thread is created on each call, so several retries can run at once, each with
        // its own action and position.
        final Thread execRequest = new Thread(new Runnable() {
            @Override
            public void run() {
                retryRequest(action, pos);
            }
        });
        execRequest.start();
    }

    private void retryRequest(Action action, int pos) {

        // A null action is dropped without a request, so no callback fires and onRetry is never
        // called.
        if (action != null) {
            // Goes straight to the request executor rather than through executeAction, so no
            // spinner is shown for the retry.
            requestExecutor.executeRequest(
                    getResourceToConsume(action, createRetryCallback(pos), getOnActionExceptionCallback(), false));
        }

    }

    public void executeWithStatus(
            RetryListener retryListener,
            Action action1,
            final Action action,
            final int pos,
            final String status) {
        // action1 is the request sent now. action, pos and status are only captured for the
        // follow-up that the callback performs.
        executeAction(action1, getResourceToConsume(action1, createStatusCallback(retryListener, action, pos, status), super.getOnActionExceptionCallback(), true));
    }


    public <R extends BaseResponse> Callback<R> createStatusCallback(
            final RetryListener retryListener,
            final Action action,
            final int pos,
            final String status) {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                // R already extends BaseResponse, so this check only filters out a null response.
                if (response instanceof BaseResponse) {
                    // Requires the action's extra params to be a non-null LinkedTreeMap, or the
                    // cast fails. The status key is added or replaced, and the map is then set
                    // back on the action.
                    LinkedTreeMap<String, String> extraParams = (LinkedTreeMap<String, String>) action.getExtraParams();
                    extraParams.put("status", status);
                    action.setExtraParams(extraParams);
                    // The status-bearing action is re-sent on a background thread before this
                    // response is published.
                    executeInBackground(retryListener, action, pos);
                    publishResponseEvent(response);
                }
            }
        };
    }

    public <R extends BaseResponse> Callback<R> createRetryCallback(final int pos) {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                // onRetry fires only for a reply whose business error is present and whose type
                // matches SUCCESS, ignoring case. Any other reply, including one with no business
                // error, is ignored.
                if (response instanceof BaseResponse
                        && response.getBusinessError() != null
                        && AppConstants.SUCCESS.equalsIgnoreCase(response.getBusinessError().getType())) {
                    // pos is the value captured when this callback was created, identifying which
                    // item the listener should update.
                    listener.onRetry(pos);
                }
            }
        };
    }
}
