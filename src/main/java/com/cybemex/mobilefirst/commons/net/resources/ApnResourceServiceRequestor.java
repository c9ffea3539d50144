/*
 * Extends the base requestor so that a resource whose analytics data asks for it is sent only
 * after an asynchronous analytics lookup finishes. Both executeRequest overloads first try a
 * cache. On a miss they either send at once or start the lookup. analyticsCallback then merges the
 * lookup's value into the resource's extra parameters and sends the request. That deferred send
 * reads the resource, callback and base URL fields left by the last executeRequest call, so a
 * second call made before the callback arrives changes what gets sent.
 */
package com.cybemex.mobilefirst.commons.net.resources;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.exceptions.ResourceConsumingException;
import com.cybemex.mobilefirst.commons.exceptions.SessionTimeOut;
import com.cybemex.mobilefirst.commons.utils.AnalyticsReqCall;
import com.cybemex.mobilefirst.core.models.AnalyticsReqData;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsTargetTask;
import unnamed.FileLogger2;
import unnamed.NetworkRequestor2;
import unnamed.PageConverterLoader;
import unnamed.RequestBuilder2;
import unnamed.ResponseCacheWriter;

public class ApnResourceServiceRequestor extends ResourceServiceRequestor implements AnalyticsReqCall.AnalyticsCallback{
    private static final String TAG = ApnResourceServiceRequestor.class.getSimpleName();
    private ExecutorService executorService;

    public ApnResourceServiceRequestor(RequestBuilder2 requestConfig, NetworkRequestor2 networkRequestor, Properties properties, RequestCache requestCache) {
        super(requestConfig, networkRequestor, properties, requestCache);
        executorService = Executors.newCachedThreadPool();
    }
    @Override
    public void executeRequest(Resource resource, String baseUrl) {
        // The base URL is not cleared here, so buildUrl in the deferred analyticsCallback send
        // still resolves against it.
        this.baseUrl = baseUrl;
        setResource(resource);
        setResultCallback(resource.getResultCallback());

        if (resource.executeRequestInCache()) {
            // A hit from this keyed cache goes straight to onSuccess and skips the business-error
            // routing in notifyResult.
            final BaseResponse baseResponse = getCacheRepository().findByKey(resource.getResourceKeyInCache());

            if (baseResponse != null) {
                baseResponse.setPresentationStyle(resource.getPresentationStyle());
                baseResponse.setPreviousPageType(resource.getResourceKeyInCache().getKey());
                applyTabBarIndex(baseResponse);
                getResultCallback().getOnSuccess().notify(baseResponse);
                return;
            }
        }

        setSignInFlow(resource.isSignInFlow());

        // Only an analyticsReq of "Y", in any letter case, defers the send. Null data, a null flag
        // or any other value sends immediately.
        if (resource.getAnalyticsReqData() != null && resource.getAnalyticsReqData().getAnalyticsReq() != null && resource.getAnalyticsReqData().getAnalyticsReq().equalsIgnoreCase("Y")) {
            executeAnalyticsRequest(resource.getAnalyticsReqData());
            FileLogger2.debug(TAG, "inside disableAPN for analytics req data");
        } else {
            FileLogger2.debug(TAG, "dont do anything");
            sendRequest(resource.getBodyRequest(), buildUrl(resource.getResourceToConsume()), resource.getExtraParameters(), resource.getClientParameters());
        }
    }

    @Override
    public void executeRequest(Resource resource) {
        // Cleared so that a base URL left by the two-argument overload does not leak into this
        // request's URL.
        baseUrl = null;

        setResource(resource);
        setResultCallback(resource.getResultCallback());
        // The global cache is keyed by the resource name. A hit is parsed into a page and passed
        // through notifyResult, so business errors still reach onBusinessError.
        if (resource.isGlobalCache()) {
            String cachedResponseData = cacheRepository.findStringResourceByKey(new Key(resource.getResourceToConsume()));
            if (cachedResponseData != null) {
                if (cachedResponseData.contains("\"modules\":[")) {
                    // Cached text that lists modules has them inlined from the cache repository
                    // before it is parsed.
                    cachedResponseData = ResponseCacheWriter.inlineModules(cachedResponseData, cacheRepository);
                }
                try {
                    final BaseResponse baseResponse = PageConverterLoader.buildPageResponse(cachedResponseData, buildUrl(resource.getResourceToConsume()));
                    baseResponse.setPresentationStyle(resource.getPresentationStyle());
                    applyTabBarIndex(baseResponse);
                    notifyResult(baseResponse);
                    return;
                } catch (SessionTimeOut e) {
                    e.printStackTrace();
                } catch (ResourceConsumingException e) {
                    e.printStackTrace();
                }
            }
        }
        if (resource.executeRequestInCache()) {
            final BaseResponse baseResponse = getCacheRepository().findByKey(resource.getResourceKeyInCache());

            if (baseResponse != null) {
                baseResponse.setPresentationStyle(resource.getPresentationStyle());
                baseResponse.setPreviousPageType(resource.getResourceKeyInCache().getKey());
                applyTabBarIndex(baseResponse);
                getResultCallback().getOnSuccess().notify(baseResponse);
                return;
            }
        }

        setSignInFlow(resource.isSignInFlow());

        if (resource.getAnalyticsReqData() != null && resource.getAnalyticsReqData().getAnalyticsReq() != null && resource.getAnalyticsReqData().getAnalyticsReq().equalsIgnoreCase("Y")) {
            executeAnalyticsRequest(resource.getAnalyticsReqData());
            FileLogger2.debug(TAG, "inside disableAPN for analytics req data");
        } else {
            FileLogger2.debug(TAG, "dont do anything");
            sendRequest(resource.getBodyRequest(), buildUrl(resource.getResourceToConsume()), resource.getExtraParameters(), resource.getClientParameters());
        }
    }

    private void executeAnalyticsRequest(AnalyticsReqData analyticsReqData) {
        // The lookup task runs on an executor. AnalyticsReqCall receives the task, this instance
        // as the callback and the timeout. A non-numeric timeout throws NumberFormatException
        // here, before any thread starts.
        AnalyticsTargetTask task=(AnalyticsTargetTask)new AnalyticsTargetTask(analyticsReqData,this).executeOnExecutor(Executors.newCachedThreadPool());
        AnalyticsReqCall analyticsReqCall = new AnalyticsReqCall(task, this, Integer.parseInt(analyticsReqData.getTimeout()));
        Thread thread = new Thread(analyticsReqCall);
        thread.start();
    }

    /**
     * Accepts text that parses as a JSON object or, failing that, as a JSON array.
     */
    private boolean isValidJson(String jsonString) {

        try {
            new JSONObject(jsonString);
        } catch (JSONException ex) {
            try {
                new JSONArray(jsonString);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void analyticsCallback(String value, String timeout) {
        MobileFirstApplication.getLogHandler().d(TAG, "value: " + value);
        // A non-null map belongs to the resource and is changed in place. Only a null map is
        // replaced by a fresh one.
        Map<String, String> extraParameters = getResource().getExtraParameters();
        if (extraParameters == null) {
            extraParameters = new HashMap<>();
        }
        if (isValidJson(value)) {
            Gson googleJson = new Gson();
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            Map<String, String> map;
            try {
                // A flat object such as {"a":"1"} adds a=1. Text that Gson cannot map to string
                // pairs, such as an array, is kept whole under "content".
                map = googleJson.fromJson(value, type);
            } catch (JsonSyntaxException e) {
                map = null;
                extraParameters.put("content", value);
            }
            if (map != null) {
                extraParameters.putAll(map);
            }

        } else {
            // Text that is not JSON, e.g. plain, becomes content=plain.
            extraParameters.put("content", value);
        }
        // The timeout is always added. The send uses the current resource's body, URL and client
        // parameters.
        extraParameters.put("mfAdobeTargetTimeout", timeout);
        sendRequest(getResource().getBodyRequest(), buildUrl(getResource().getResourceToConsume()), extraParameters, getResource().getClientParameters());
    }
}
