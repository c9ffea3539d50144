/*
 * Presenter for a retail landing flow that sends Action requests to the server, some with a
 * parameter body built from the caller's input. Each public method records the action in mAction,
 * and most show the progress spinner before handing a Resource from the inherited
 * getResourceToConsume to the request executor. Edit-profile requests use their own success
 * callback, which attaches the stored action to the response before publishing it. The other
 * spinner requests use the parent's success callback and this class's exception callback, which
 * routes errors to processException. The two handle methods take both callbacks from the caller
 * and show no spinner.
 */
package com.cybemex.mobilefirst.homesetup.presenter;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.BaseBodyServerRequest;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.fiveghomecommon.FiveGSetupPresenter;

import java.util.HashMap;
import java.util.Map;

import dagger.Module;
import unnamed.EventBus2;
import unnamed.ParamsRequestBody;

@Module
public class RetailLandingPresenter extends FiveGSetupPresenter {
    /**
     * Last action sent. The edit-profile success callback reads it, so a newer request made before
     * a response arrives changes which action gets attached.
     */
    private Action mAction;

    public RetailLandingPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 genericEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, genericEventBus, requestCache);
    }

    public void openEditProfile(Action action) {
        this.mAction = action;
        displayProgressSpinner();
        this.requestExecutor.executeRequest(getResourceToConsume(action, getOpenEditProfileSuccessCallback(), getOnActionExceptionCallback()));
    }

    public void openEditProfileForPage(Action action) {
        this.mAction = action;
        displayProgressSpinner();
        // Differs from openEditProfile only in passing a Key built from the action's page type.
        this.requestExecutor.executeRequest(getResourceToConsume(action, getOpenEditProfileSuccessCallback(), getOnActionExceptionCallback(), new Key(action.getPageType())));
    }

    public void requestWithAlexaMacId(Action action, String alexaMacId) {
        this.mAction = action;
        displayProgressSpinner();
        // The body carries a single alexaMacId entry built by buildAlexaMacParams.
        Resource resourceToConsume = getResourceToConsume(action, new ParamsRequestBody(buildAlexaMacParams(alexaMacId)), getOnActionSuccessCallback(), getOnActionExceptionCallback());
        this.requestExecutor.executeRequest(resourceToConsume);
    }

    public void requestWithAuthCode(Action action, String redirectUrl, String clientId, String authCode, Map<String, String> map) {
        this.mAction = action;
        displayProgressSpinner();
        Resource resourceToConsume = getResourceToConsume(action, new ParamsRequestBody(buildAuthParams(redirectUrl, clientId, authCode, map)), getOnActionSuccessCallback(), getOnActionExceptionCallback());
        this.requestExecutor.executeRequest(resourceToConsume);
    }

    /**
     * Puts the three fixed entries in first, then copies every entry from map, so map can override
     * them; for example, map {authCode=X} replaces the authCode argument. A null map adds nothing,
     * and a null argument is stored as a null value.
     */
    private static Map<String, String> buildAuthParams(String redirectUrl, String clientId, String authCode, Map<String, String> map) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("redirectUrl", redirectUrl);
        hashMap.put("clientId", clientId);
        hashMap.put("authCode", authCode);
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // An exception while copying one entry skips only that entry; copying continues
                // with the rest.
                try {
                    hashMap.put(entry.getKey(), entry.getValue());
                } catch (Exception unused) {
                }
            }
        }
        return hashMap;
    }

    public void requestWithParams(Action action, Map<String, String> map) {
        this.mAction = action;
        displayProgressSpinner();
        // The caller's map is used as the body as given, with no fixed entries added.
        Resource resourceToConsume = getResourceToConsume(action, new ParamsRequestBody(map), getOnActionSuccessCallback(), getOnActionExceptionCallback());
        this.requestExecutor.executeRequest(resourceToConsume);
    }

    private static Map<String, String> buildAlexaMacParams(String alexaMacId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("alexaMacId", alexaMacId);
        return hashMap;
    }

    private <R extends BaseResponse> Callback<R> getOpenEditProfileSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                RetailLandingPresenter.this.hideProgressSpinner();
                // Attaches the current mAction as extra info before publishing; mAction holds the
                // latest action sent from this presenter.
                response.setExtraInfo(RetailLandingPresenter.this.mAction);
                RetailLandingPresenter.this.publishResponseEvent(response);
            }
        };
    }

    /**
     * Sends request failures to processException. Every request in this class that does not take a
     * caller-supplied exception callback uses it.
     */
    @Override
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E e) {
                RetailLandingPresenter.this.processException(e);
            }
        };
    }

    /**
     * Runs the action with only the caller's callbacks: no spinner is shown or hidden and no body
     * is sent.
     */
    public void handleEmptyRequestActionWithCallback(Action action, Callback<BaseResponse> callback, Callback<Exception> callback2) {
        this.mAction = action;
        this.requestExecutor.executeRequest(getResourceToConsume(action, callback, callback2));
    }

    /**
     * Like handleEmptyRequestActionWithCallback, but sends a request body built by the caller.
     */
    public void handleRequestActionWithBodyCallback(Action action, BaseBodyServerRequest baseBodyServerRequest, Callback<BaseResponse> callback, Callback<Exception> callback2) {
        this.mAction = action;
        this.requestExecutor.executeRequest(getResourceToConsume(action, baseBodyServerRequest, callback, callback2));
    }
}
