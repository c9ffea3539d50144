/*
 * Sends a navigation Action either as a cached request whose body is the stored DeviceInfo
 * (performAction) or as an uncached request carrying merged extra parameters
 * (performActionWithParams). Both paths set mAction and deviceInfo, build a Resource with the
 * success, failure and business-error callbacks, and hand it to executeAction. executeAction sends
 * it to requestExecutor or basePresenter depending on the base URL and the page type. Both
 * collaborators must be assigned before either perform method runs the branch that uses them.
 */
package com.cybemex.mobilefirst.support.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import unnamed.RequestParamsBody4;

public class BaseNavigationModel extends BaseResponse {

    public Action mAction;
   public RequestExecutor requestExecutor;
   /**
    * Base URL set through setBaseUrl; while non-null it outranks the page-type routing in
    * executeAction.
    */
   private String uri;
   protected BasePresenter basePresenter;
   private DeviceInfo deviceInfo;

    protected BaseNavigationModel(Parcel in) {
        super(in);
    }

    protected void performAction(Action callerAction, Callback<BaseResponse> successCallback,
                                 Callback<Exception> failureCallback, Callback<BaseResponse> errorCallback, DeviceInfo deviceInfo)

    {
        // A null action is ignored silently, so none of the callbacks fire.
        if (callerAction == null) {
            return;
        }

        this.mAction = callerAction;
        // Must be stored before buildResource, because buildCachedResource reads this field to
        // build the request body.
        this.deviceInfo = deviceInfo;
        // The request is built from a copy with the same page type, while mAction keeps the
        // caller's instance.
        Action clone = callerAction.createClone(callerAction.getPageType());
        Resource resourceToConsume = buildResource(clone, successCallback, failureCallback, errorCallback);
        executeAction(clone, resourceToConsume);
    }



    protected void performActionWithParams(Action callerAction, Map<String, String> npoutPara, Callback<BaseResponse> successCallback,
                                           Callback<Exception> failureCallback, Callback<BaseResponse> errorCallback, DeviceInfo deviceInfo)

    {
        this.deviceInfo = deviceInfo;
        this.mAction = callerAction;

        RequestParamsBody4 resource1 = new RequestParamsBody4();
        Map<String, String> stringStringMap = callerAction.getExtraParams();
        if (stringStringMap == null) {
            stringStringMap = new HashMap<>();
        }

        // putAll overwrites duplicate keys, so a caller value replaces an existing extra param
        // with the same name.
        if (npoutPara != null) {
            stringStringMap.putAll(npoutPara);
        }


        // The merged map is written back onto the caller's own action, not a clone, so later uses
        // of that action see these parameters.
        callerAction.setExtraParams(stringStringMap);

        Resource resourceToConsume = getResourceToConsume(callerAction, resource1, successCallback, failureCallback, errorCallback);
        executeAction(callerAction, resourceToConsume);
    }

    /**
     * Routing order: explicit base URL first, then page type "asyncPullMyFeed" sent through the
     * executor without a URL, otherwise the presenter decides how to run it.
     */
    private void executeAction(Action callerAction, Resource resourceToConsume) {
        if (uri != null) {
            requestExecutor.executeRequest(resourceToConsume, uri);
        }else if ("asyncPullMyFeed".equals(callerAction.getPageType())) {
            requestExecutor.executeRequest(resourceToConsume);
        } else {

            basePresenter.executeAction(callerAction, resourceToConsume);
        }


    }

    protected Resource buildResource(Action callerAction, Callback<BaseResponse> successCallback,
                                     Callback<Exception> failureCallback, Callback<BaseResponse> errorCallback)

    {

        basePresenter.logAction(callerAction);

        return buildCachedResource(callerAction, successCallback, failureCallback, errorCallback);
    }

    protected <BodyRequest> Resource getResourceToConsume(Action callerAction, BodyRequest bodyRequest, Callback<BaseResponse> successCallback, Callback<Exception> failureCallback, Callback<BaseResponse> errorCallback) {

        basePresenter.logAction(callerAction);
        // Unlike buildCachedResource, this builder sets no cache lookup or key, and the body is
        // whatever object the caller passes.
        Resource.ResourceBuilder resourceBuilder = new Resource.ResourceBuilder(callerAction.getAppContext(), callerAction.getPageType(), successCallback, failureCallback);
        resourceBuilder.onBusinessError(errorCallback);
        resourceBuilder.presentationStyle(callerAction.getPresentationStyle());
        resourceBuilder.extraParameters(callerAction.getExtraParams());
        resourceBuilder.bodyRequest(bodyRequest);

        return resourceBuilder.build();
    }

    private Resource buildCachedResource(Action callerAction, Callback<BaseResponse> successCallback, Callback<Exception> failureCallback, Callback<BaseResponse> errorCallback) {
        // The key is only the page type, so two actions with the same page type but different
        // extra params share one cache entry.
        Key key = new Key(callerAction.getPageType());
        Resource.ResourceBuilder resourceBuilder = new Resource.ResourceBuilder(callerAction.getAppContext(), callerAction.getPageType(), successCallback, failureCallback);
        resourceBuilder.onBusinessError(errorCallback);
        resourceBuilder.presentationStyle(callerAction.getPresentationStyle());
        resourceBuilder.lookIntoCache(true);
        resourceBuilder.resourceKeyInCache(key);


        // The body is converted from the stored deviceInfo field, not from a parameter.
        resourceBuilder.bodyRequest(DeviceInfoConverter.toTransferObject(deviceInfo));
        resourceBuilder.extraParameters(callerAction.getExtraParams());

        return resourceBuilder.build();
    }

    /**
     * Passing null restores the page-type or presenter routing.
     */
    public void setBaseUrl(String uri) {
        this.uri = uri;

    }
}
