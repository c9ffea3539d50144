package com.cybemex.mobilefirst.setup.presenters;

import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.Credentials;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.request.BaseBodyServerRequest;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.EventBus2;

public class AccountLockOutPresenter extends BasePresenter {

    /**
     * Set from each handleOpenPage call. Responses whose page type matches it are posted back to
     * the current screen instead of being published.
     */
    String pageName;


    public AccountLockOutPresenter(final EventBus2 eventBus, final RequestExecutor requestExecutor,
                                   final DeviceInfo deviceInfo, final AnalyticsReporter analyticsReporter,final EventBus2 secondary,
                                   final RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter,secondary,requestCache);
    }

    /**
     * Handles open page type action.
     *
     * @param pageAction the action to be consumed
     * @param pageType   the page whose responses are handed back to the current screen
     */
    public void handleOpenPage(final Action pageAction, String pageType) {
        pageName = pageType;
        // Only an "openPage" action (ignoring case) without extra info sends a request. An
        // openPage action that already carries extra info is published as is.
        if (pageAction.getActionType().equalsIgnoreCase("openPage")) {
            if (pageAction.getExtraInfo() != null) {
                publishResponseEvent(pageAction);
            } else {
                // The body holds this device's info plus empty Credentials.
                BaseBodyServerRequest postBody =
                        DeviceInfoConverter.toTransferObject(deviceInfo, new Credentials());
                displayProgressSpinner();
                Resource resource = getResourceToConsume(pageAction,
                        postBody, getOnActionSuccessCallback(), getOnActionExceptionCallback());
                requestExecutor.executeRequest(resource);
            }
        } else {
            publishResponseEvent(pageAction);
        }
    }

    /**
     * Handles the success {@link Callback} on response of this {@link RequestExecutor}.
     *
     * @param <R> The {@link BaseResponse} type instantiated in this {@link BasePresenter}.
     * @return {@link Callback} that passes the {@link BaseResponse} on to
     * {@link AccountLockOutPresenter#handleServerResponse(BaseResponse)}.
     */
    @Override
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {

        return new Callback<R>() {
            @Override
            public void notify(final R result) {
                handleServerResponse(result);
            }
        };
    }

    /**
     * Builds an Exception Callback object for this {@link RequestExecutor} service.
     *
     * @param <E> The {@link Exception} type instantiated in this {@link BasePresenter#processException(Exception)}
     * @return {@link Callback} to handle {@link Exception} on {@link RequestExecutor}.
     */
    @Override
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {

        return new Callback<E>() {
            @Override
            public void notify(final E error) {
                processException(error);
            }
        };
    }

    /**
     * Handles the {@link BaseResponse} when received from {@link AccountLockOutPresenter#getOnActionSuccessCallback()}.
     * It hides the spinner, then posts the response as a {@link ProcessServerResponseEvent} when it
     * belongs to the current page, and publishes it otherwise.
     *
     * @param baseResponse The {@link BaseResponse} instance passed by the {@link Callback}
     *                     received on successfully getting response from Server.
     * @param <R>          The {@link BaseResponse} type.
     */
    private <R extends BaseResponse> void handleServerResponse(final R baseResponse) {
        hideProgressSpinner();
        // Ignores case. If pageName is null the comparison is always false, so the response is
        // published.
        if (baseResponse.getPageType().equalsIgnoreCase(pageName)) {
            ProcessServerResponseEvent pageEvent = new ProcessServerResponseEvent();
            pageEvent.setData(baseResponse);
            eventBus.post(pageEvent);
        } else {
            publishResponseEvent(baseResponse);
        }
    }
}
