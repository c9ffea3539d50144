/*
 * Sends an action request through the inherited request executor. The caller's success and failure
 * callbacks are handed to the base class's resource builder.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.lang.ref.WeakReference;

/**
 * Presenter for issuing generic action command requests.
 */
public class ActionRequestPresenter extends BasePresenter {

    public ActionRequestPresenter(EventBus2 eventBus, RequestExecutor requestExecutor,
                                  DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 secondEventBus,
                                  RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, secondEventBus, requestCache);
    }

    public void requestAction(Action action, Callback<BaseResponse> successCallback, Callback<Exception> failureCallback) {
        // The weak reference is read on the next line while the successCallback parameter still
        // holds the callback. get() therefore returns that same callback object. Unlike the other
        // presenters' submit methods, this one shows no spinner.
        WeakReference<Callback<BaseResponse>> callbackWeakRef = new WeakReference(successCallback);
        requestExecutor.executeRequest(getResourceToConsume(action, callbackWeakRef.get(), failureCallback));
    }
}
