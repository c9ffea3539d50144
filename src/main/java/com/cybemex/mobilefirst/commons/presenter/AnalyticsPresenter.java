/*
 * Sends an analytics tagging Action to the server through the inherited request executor and, when
 * the reply is a SiteCatalystResponseModel, feeds its tracking data into the analytics reporter.
 * sendAdobeTagging pairs an empty body request with the given Action and wires in the success and
 * exception callbacks built below. On success the tracking map is merged with optional
 * experience-version and language keys, passed to addActions, and then a separate "jsessionid"
 * action is tracked. The only state shared is the inherited requestExecutor and analyticsUtil.
 */
package com.cybemex.mobilefirst.commons.presenter;

import com.cybemex.mobilefirst.commons.models.sitecatalyst.SiteCatalystResponseModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.BaseBodyServerRequest;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import unnamed.LogHelper;
import unnamed.EventBus2;
import unnamed.StringUtils;

public class AnalyticsPresenter extends BasePresenter {

    /**
     * Constructor of the presenter.
     */
    public AnalyticsPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                              AnalyticsReporter analyticsUtil, EventBus2 otheBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsUtil, otheBus, requestCache);
    }

    /**
     * Builds the adobe tagging request and executes it
     */
    public void sendAdobeTagging(final Action adobeTagging) {
        // No fields are set on the body request, so the only call-specific input here is the
        // Action.
        BaseBodyServerRequest request = new BaseBodyServerRequest();
        requestExecutor.executeRequest(getResourceToConsume(adobeTagging, request, this.<BaseResponse>getOnAdobeSuccessCallback(), this.<Exception>getOnAdobeExceptionCallback()));
    }

    /**
     * Adobe Success callback for adobe tagging
     */
    public <R extends BaseResponse>  Callback<R> getOnAdobeSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                // Replies of any other BaseResponse type are ignored, so nothing reaches the
                // reporter for them.
                if (response instanceof SiteCatalystResponseModel) {
                    Map<String, Object> trackActionMap = buildAdobeParams((SiteCatalystResponseModel) response);
                    // analyticsUtil is checked before each use; when it is null the map is still
                    // built but dropped, and the jsessionid action is skipped too.
                    if (analyticsUtil != null)
                        analyticsUtil.addActions(trackActionMap);
        
                    // Runs after the batch of actions, and addJSessionId gets a fresh empty map,
                    // so the tracking data is not repeated in this action.
                    if (analyticsUtil != null)
                        analyticsUtil.trackAction("jsessionid", analyticsUtil.addJSessionId(new HashMap<>()));
                }
            }
        };
    }

    /**
     * Helper method to set vzdl values to the adobe schema
     */
    private <R extends BaseResponse> Map<String, Object>  buildAdobeParams (SiteCatalystResponseModel response) {
        // A new map is filled so the puts below never modify the response's own tracking map.
        Map<String, Object> params = new HashMap<String, Object> ();
        // Both getTrackingData and getSiteCatalystInfo must be non-null here. Example: tracking
        // {a=1}, empty expVersion and language "en" gives {a=1, vzdl.user.language=en}.
        params.putAll(response.getTrackingData());
        if(StringUtils.isNotEmpty(response.getSiteCatalystInfo().getExpVersion())) {
            // Added after putAll, so this value replaces any entry of the same key in the tracking
            // data.
            params.put("vzdl.util.expVersion", response.getSiteCatalystInfo().getExpVersion());
        }

        if(StringUtils.isNotEmpty(response.getSiteCatalystInfo().getLanguage())) {
            params.put("vzdl.user.language", response.getSiteCatalystInfo().getLanguage());
        }

        return params;
    }
    /**
     * Adobe Exception callback for adobe tagging
     */
    public <E extends Exception> Callback<E> getOnAdobeExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E param) {
                
                    // The exception itself is not used; only this fixed message is logged.
                    LogHelper.logLongMessage("Exception callback received from server for adobeTagging call");
            }
    
        };
    }

}
