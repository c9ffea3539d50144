/*
 * Sends a user's in-store selfie choice to the server: either the photo bytes Base64-encoded into
 * one string, or a fixed decline text, in both cases as the photoData parameter of a
 * SelfieUploadRequest keyed by the action's page type. On upload success it either only logs or,
 * when a follow-up action was given, runs that action through executeAction. Failures are logged
 * with their stack trace. Other actions go through executeAction with a resource keyed by their
 * page type.
 */
package com.cybemex.mobilefirst.inStore.presenters;

import android.util.Base64;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.inStore.net.request.SelfieUploadRequest;
import com.cybemex.mobilefirst.inStore.views.fragments.SelfieInStoreFragment;

import java.util.HashMap;
import java.util.Map;

import unnamed.DiagLog;
import unnamed.EventBus2;

@dagger.Module
public class SelfieInStorePresenter extends BasePresenter {

    public SelfieInStorePresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                                  AnalyticsReporter analyticsUtilImpl, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsUtilImpl, stickyEventBus, requestCache);
    }

    public void handleUploadPhotoRequest(Action uploadAction, byte[] image, Action doneAction){

        // Starts empty so a null image still sends photoData, as an empty string.
        String bitStreamString = "";
        SelfieUploadRequest request = new SelfieUploadRequest();
        Map<String, Object> params = new HashMap<>();

        if(image != null) {
            bitStreamString = encodePhotoStream(image);
        }
        params.put("photoData", bitStreamString);
        request.setRequestParams(params);
        // Logs the encoded length, not the content, to check the payload size.
        DiagLog.logDebug(SelfieInStoreFragment.TAG, "JPEGSTREAM length is: " + bitStreamString.length());
        DiagLog.logDebug(SelfieInStoreFragment.TAG, "pagetype is: " + uploadAction.getPageType());

        // With a doneAction the success callback moves on by executing it; without one, success is
        // only logged.
        if(doneAction != null){
            requestExecutor.executeRequest(
                    getResourceToConsume(uploadAction, request, getOnSuccessOpenCallback(doneAction),
                            getOnActionExceptionCallback(), new Key(uploadAction.getPageType()), false));
        } else {
            requestExecutor.executeRequest(
                    getResourceToConsume(uploadAction, request, getOnSuccessCallBack(),
                            getOnActionExceptionCallback(), new Key(uploadAction.getPageType()), false));
        }
    }

    public void handleDenyRequest(Action denyAction){
        SelfieUploadRequest request = new SelfieUploadRequest();
        Map<String, Object> params = new HashMap<>();

        // Declining reuses the same request type and parameter name, carrying this fixed text in
        // place of photo data.
        params.put("photoData","No Thanks");
        request.setRequestParams(params);
        DiagLog.logDebug(SelfieInStoreFragment.TAG, "pagetype is: " + denyAction.getPageType());
        requestExecutor.executeRequest(getResourceToConsume(denyAction, request, getOnSuccessCallBack(),
                        getOnActionExceptionCallback(), new Key(denyAction.getPageType()), false));
    }

    public void handleActionToBus(Action action){
        executeAction(action);
    }

    @Override
    public void executeAction(Action action) {
        // Each action is dispatched with a resource keyed by its own page type.
        executeAction(action, getResourceToConsume(action, new Key( action.getPageType() )));
    }

    public String encodePhotoStream(byte[] photoStream){
        String encodedStream;
        // NO_WRAP keeps the Base64 output free of line breaks, so it fits in a single request
        // parameter.
        encodedStream = Base64.encodeToString(photoStream, Base64.NO_WRAP);
        return encodedStream;
    }

    /**
     * The returned callback holds doneAction and executes it only once a successful response
     * arrives.
     */
    public <R extends BaseResponse> Callback<R> getOnSuccessOpenCallback(final Action doneAction) {
        return new Callback<R>() {
            @Override
            public void notify(R params) {
                DiagLog.logDebug(SelfieInStoreFragment.TAG, "upload success: " + params.toString());
                executeAction(doneAction);
            }
        };
    }

    private <R extends BaseResponse> Callback<R> getOnSuccessCallBack() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                DiagLog.logDebug(SelfieInStoreFragment.TAG, "upload success: " + response.toString());
            }
        };
    }

    /**
     * Overrides the base error callback to log the message and print the stack trace; nothing else
     * happens on failure.
     */
    @Override
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E params) {
                DiagLog.logError(SelfieInStoreFragment.TAG, "Error: " + params.getMessage());
                params.printStackTrace();
            }
        };
    }
}
