/*
 * Presenter for a home-setup landing screen that turns Actions into server requests and routes the
 * responses back through event buses. handleAction is the entry point. Support page types skip the
 * network and post a support-module event. Other actions are stored, tracked through the parent's
 * executeAction and sent as a Resource built by the inherited getResourceToConsume. The callback
 * factories each decide where a response goes: after hiding the spinner, they post it on eventBus
 * when it targets the current pageName, or hand it to publishResponseEvent otherwise. The
 * executeWith methods let a caller supply its own callbacks and send the device details with the
 * request.
 */
package com.cybemex.mobilefirst.homesetup.presenter;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.events.SupportModuleEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.fiveghomecommon.FiveGSetupPresenter;

import java.util.HashMap;

import unnamed.EventBus2;

public class HomesetUpDeviceLandingPresenter extends FiveGSetupPresenter {
    private Action mAction;
    /**
     * Notified when a toggle response is not a plain success. It may be null, in which case the
     * toggle success callback skips it.
     */
    private ToggleFailureListener toggleFailureListener;
    /**
     * Compared case-insensitively with a response's page type to decide whether the response stays
     * on this screen (posted on eventBus) or is published as a new page.
     */
    String pageName;

    public interface ToggleFailureListener {
        void onToggleFailure();
    }

    public HomesetUpDeviceLandingPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 genericEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, genericEventBus, requestCache);
    }

    /**
     * Success callback for callers that want the response handled as navigation: the spinner is
     * hidden first, then the response goes to publishResponseEvent.
     */
    public <R extends BaseResponse> Callback<R> getSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                HomesetUpDeviceLandingPresenter.this.hideProgressSpinner();
                HomesetUpDeviceLandingPresenter.this.publishResponseEvent(response);
            }
        };
    }

    /**
     * Routes request failures to the parent's processException in place of the parent's default
     * exception callback; getOnToggleExceptionCallback still returns the parent's version.
     */
    @Override
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E e) {
                HomesetUpDeviceLandingPresenter.this.processException(e);
            }
        };
    }

    @Override
    public void publishResponseEvent(Action action) {
        super.publishResponseEvent(action);
    }

    private <R extends BaseResponse> Callback<R> getMarketingPreferencesSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                HomesetUpDeviceLandingPresenter.this.hideProgressSpinner();
                // A null page type counts as a match, so the response is posted on eventBus for
                // this screen. For example, pageType "X" with pageName "x" also matches because
                // case is ignored.
                if (response.getPageType() == null || response.getPageType().equalsIgnoreCase(HomesetUpDeviceLandingPresenter.this.pageName)) {
                    HomesetUpDeviceLandingPresenter.this.eventBus.post(response);
                } else {
                    HomesetUpDeviceLandingPresenter.this.publishResponseEvent(response);
                }
            }
        };
    }

    private <E extends Exception> Callback<E> getOnToggleExceptionCallback() {
        return super.getOnActionExceptionCallback();
    }

    private <R extends BaseResponse> Callback<R> getOnToggleSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                if (response == null) {
                    return;
                }
                // Failure is reported when the response has no business error, carries a non-empty
                // page type, or has a business error type other than "Success". Only an empty page
                // type together with a business error of type "Success" counts as success, and the
                // listener is optional.
                if ((response.getBusinessError() == null || !TextUtils.isEmpty(response.getPageType()) || !"Success".equalsIgnoreCase(response.getBusinessError().getType())) && HomesetUpDeviceLandingPresenter.this.toggleFailureListener != null) {
                    HomesetUpDeviceLandingPresenter.this.toggleFailureListener.onToggleFailure();
                }
                // The spinner is hidden and the response propagated for both outcomes, after the
                // listener has run.
                HomesetUpDeviceLandingPresenter.this.hideProgressSpinner();
                HomesetUpDeviceLandingPresenter.this.propagateResponse(response);
            }
        };
    }

    private <R extends BaseResponse> Callback<R> getBlockCallMessageSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                HomesetUpDeviceLandingPresenter.this.hideProgressSpinner();
                // Responses for another page are published as navigation. A same-page response is
                // wrapped in a ProcessServerResponseEvent instead of being posted raw as the
                // marketing-preferences callback does.
                if (!response.getPageType().equalsIgnoreCase(HomesetUpDeviceLandingPresenter.this.pageName)) {
                    HomesetUpDeviceLandingPresenter.this.publishResponseEvent(response);
                    return;
                }
                ProcessServerResponseEvent serverResponseEvent = new ProcessServerResponseEvent();
                serverResponseEvent.setData(response);
                HomesetUpDeviceLandingPresenter.this.eventBus.post(serverResponseEvent);
            }
        };
    }

    private <R extends BaseResponse> Callback<R> getRefreshSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                // Posts the raw response without hiding the spinner, so a refresh leaves progress
                // state untouched.
                HomesetUpDeviceLandingPresenter.this.eventBus.post(response);
            }
        };
    }

    public void executeWithCallback(Action action, Callback<BaseResponse> callback) {
        // Device details are converted to a transfer object and sent with the request; the
        // standard success and exception callbacks are paired with the caller's extra callback.
        this.requestExecutor.executeRequest(getResourceToConsume(action, DeviceInfoConverter.toTransferObject(this.deviceInfo), getOnActionSuccessCallback(), getOnActionExceptionCallback(), callback));
    }

    public void executeWithSuccessCallbacks(Action action, Callback<BaseResponse> callback, Callback<BaseResponse> callback2) {
        // Same as executeWithCallback, except callback2 replaces the standard success callback
        // while callback fills the extra slot.
        this.requestExecutor.executeRequest(getResourceToConsume(action, DeviceInfoConverter.toTransferObject(this.deviceInfo), callback2, getOnActionExceptionCallback(), callback));
    }

    public void handleAction(Action action) {
        // Support page types, matched case-insensitively, open the support view locally instead of
        // calling the server. The action must have a non-null page type here.
        if (action.getPageType().equalsIgnoreCase("getSupport") || action.getPageType().equalsIgnoreCase("getSupportConfig")) {
            // Clearing the log map before trackAction means the support action is tracked without
            // it.
            action.setLogMap(null);
            trackAction(action);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("resetSupport", "yes");
            hashMap.put("getSupportConfig", "yes");
            // Extra params are added last, so a caller's value for resetSupport or
            // getSupportConfig overrides the default "yes".
            hashMap.putAll(action.getExtraParams());
            this.eventBus.post(new SupportModuleEvent("ACTION_OPEN_SUPPORT_VIEW", hashMap));
            return;
        }
        // Stores the action as the presenter's current one before its request is built.
        this.mAction = action;
        action.setAnalyticsData(this.mAction.getAnalyticsData());
        action.setAnalyticsReqData(action.getAnalyticsReqData());
        // The welcome page is requested without a cache key. Every other page type is passed a Key
        // built from its page type; for example, page type "foo" uses new Key("foo").
        if ("geminiFivegWelcome".equalsIgnoreCase(action.getPageType())) {
            Resource resource = getResourceToConsume(action, getOnActionSuccessCallback(), getOnActionExceptionCallback());
            executeAction(action, resource);
            return;
        }
        Resource resource2 = getResourceToConsume(action, getOnActionSuccessCallback(), getOnActionExceptionCallback(), new Key(action.getPageType()));
        executeAction(action, resource2);
    }
}
