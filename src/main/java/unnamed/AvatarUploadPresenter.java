/*
 * Drives server actions for an avatar screen and uploads a picked image as a multipart POST. Plain
 * actions go through the inherited executeAction path. executeWithListener instead sends the
 * result through the onSuccess and onFailure callbacks to whichever UploadListener was stored
 * last. uploadAvatarImage builds the URL from the request executor, attaches the device info as
 * JSON plus the image file, and queues the request on the network requestor, which later calls
 * back on success or error. Each callback and upload handler hides the progress spinner before
 * passing the result on.
 */
package unnamed;

import android.app.Application;
import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.net.resources.ApnResourceServiceRequestor;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.request.BaseBodyServerRequest;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.net.UnknownHostException;
import java.util.Map;

public class AvatarUploadPresenter extends BasePresenter {
    private final String TAG = AvatarUploadPresenter.class.getSimpleName();
    private final Application application;
    private final NetworkRequestor2 networkRequestor;
    /**
     * Set by executeWithListener and read only when a callback fires. A later call therefore
     * replaces the listener that an earlier pending request will report to. When it is null,
     * results are dropped.
     */
    private UploadListener listener;

    public interface UploadListener {
        void onSuccess(BaseResponse response);

        void onError(Exception error);
    }

    public AvatarUploadPresenter(Application application, EventBus2 eventBus,RequestExecutor requestExecutor,
                                 DeviceInfo deviceInfo,
                                 AnalyticsReporter analyticsUtil,
                                 EventBus2 stickyEventBus,
                                 RequestCache requestCache, NetworkRequestor2 networkRequestor) {

        super(eventBus, requestExecutor, deviceInfo,
                analyticsUtil,
                stickyEventBus,
                requestCache);
        this.application = application;
        this.networkRequestor = networkRequestor;
    }

    public void executeActionWithoutExtraTrackAction(Action action) {
        // Only a "restart" action type, matched in any case, gets an explicit resource built with
        // the default success and exception callbacks and a false final flag. Every other action,
        // null included, goes through the one-argument executeAction.
        if (action != null && "restart".equalsIgnoreCase(action.getActionType())) {
            executeAction(action, getResourceToConsume(action, getOnActionSuccessCallback(), getOnActionExceptionCallback(), false));
        } else {
            executeAction(action);
        }
    }

    /**
     * With no prefetch map the action runs normally. With a map, a response stored under the
     * action's page type is logged and published without any request; if the key is missing, the
     * action runs normally. A null action or null page type with a non-null map does nothing.
     * Example: with map {"profile" -> r} and page type "profile", r is published.
     */
    public void executeWithResponseMap(Action action, Map<String, BaseResponse> prefetcResponseMap) {
        if (prefetcResponseMap == null) {
            executeActionWithoutExtraTrackAction(action);
        } else if(action != null && action.getPageType() != null) {
            if (prefetcResponseMap.containsKey(action.getPageType())) {
                logAction(action);
                publishResponseEvent(prefetcResponseMap.get(action.getPageType()));
            }else {
                executeActionWithoutExtraTrackAction(action);
            }
        }
    }

    public void executeWithListener(Action action, UploadListener listener) {
        this.listener = listener;
        // Without a request executor nothing is sent, but the listener has already been stored.
        if(requestExecutor!=null) {
            requestExecutor.executeRequest(getResourceToConsume(action, onSuccess, onFailure));

        }
    }

    private Callback<BaseResponse> onSuccess = new Callback<BaseResponse>() {

        @Override
        public void notify(BaseResponse baseResponse) {
            hideProgressSpinner();
            // instanceof is false for null, so a null response reaches no listener.
            if (baseResponse instanceof BaseResponse && listener != null) {
                listener.onSuccess(baseResponse);
            }
        }
    };


    private Callback<Exception> onFailure = new Callback<Exception>() {
        @Override
        public void notify(Exception e) {
            hideProgressSpinner();
            if (listener != null) {
                listener.onError(e);
            }
        }
    };

    /**
     * Nothing happens, not even the spinner, unless the executor is an ApnResourceServiceRequestor
     * that yields a non-empty URL for the action's page type. The action must be non-null on that
     * path.
     */
    public <R extends BaseResponse, E extends Exception> void uploadAvatarImage(Action action, Uri path) {
        String url = null;
        if (requestExecutor instanceof ApnResourceServiceRequestor) {
            url = (((ApnResourceServiceRequestor) requestExecutor).buildUrl(action.getPageType()));
        }
        if (StringUtils2.isNotEmpty(url)) {
            displayProgressSpinner();
            MobileFirstApplication.getLogHandler().d(TAG, "Upload image to Server: ");
            FullModelRequest<R> networkModelRequest = new FullModelRequest<>(Request.Method.POST,
                url, (Class<R>) BaseResponse.class, new Response.Listener<R>() {
                @Override public void onResponse(R baseResponse) {
                    handleSuccess(baseResponse);

                }
                private void handleSuccess(R response) {
                    hideProgressSpinner();
                    MobileFirstApplication.getLogHandler().d(TAG, "uploadAvatarImage :: Success Response From Sever"+response);
                    // A successful upload goes to the presenter's normal propagation path, not to
                    // an UploadListener.
                    propagateResponse(response);
                }
            },
                new Response.ErrorListener() {
                    @Override public void onErrorResponse(VolleyError error) {
                        hideProgressSpinner();
                        MobileFirstApplication.getLogHandler().e(TAG, "onErrorResponse; uploadAvatarImage failed:: " +error.getMessage(), error);
                        // A host-lookup failure is unwrapped, so the exception callback receives
                        // the UnknownHostException itself. Any other failure is passed on as the
                        // VolleyError.
                        if (error.getCause() instanceof UnknownHostException) {
                            getOnActionExceptionCallback().notify((Exception) error.getCause());
                        } else {
                            getOnActionExceptionCallback().notify(error);
                        }
                    }
                });
            networkModelRequest.setContext(application);
            // Turning off caching means a repeat upload is never answered from Volley's cache.
            networkModelRequest.setShouldCache(false);
            // Sets a 60000 ms timeout. With a retry count of -1, Volley's retry check fails after
            // the first attempt, so a timed-out upload is not resent; the backoff multiplier of 1
            // leaves the timeout unchanged.
            networkModelRequest.setRetryPolicy(new DefaultRetryPolicy(60000, -1, 1));

            // The device info is converted to its transfer object and sent as the JSON part named
            // mfRequest, alongside the file part.
            BaseBodyServerRequest bodyServerRequest = DeviceInfoConverter.toTransferObject(deviceInfo);

            networkModelRequest.addPart(
                    "mfRequest", "application/json",
                    new Gson().toJson(bodyServerRequest));

            // The file part receives the Uri's path component, not the Uri itself.
            networkModelRequest.addFile("file", path.getPath());

            // The request runs asynchronously; the response or error listener above fires once it
            // completes.
            networkRequestor.addToRequestQueue(networkModelRequest);
        }
    }

}
