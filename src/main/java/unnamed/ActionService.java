/*
 * Builds one background request per call and hands it to the request executor. The request uses
 * the action's app context and page type, plus a copy of the action's extra parameters with the
 * ping number added.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the data pass session pings in the background. Each ping posts the session action with
 * its ping number; the caller's callbacks receive the answer, its business error or the failure.
 */
public class ActionService extends BasePresenter {

    /**
     * Key of the ping number among the request's extra parameters; it overwrites an action
     * parameter of the same name.
     */
    static final String PING_COUNT = "pingCount";

    public ActionService(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
            AnalyticsReporter analyticsUtil, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsUtil, stickyEventBus, requestCache);
    }

    /**
     * The action must be non-null, since its parameters, app context and page type are read
     * without a check.
     */
    public void performAction(Action action, int pingCount, Callback<BaseResponse> onSuccess,
            Callback<Exception> onException, Callback<BaseResponse> onPageError) {
        // A fresh map keeps the ping number out of the action's own parameters: an action with
        // {a=1} and ping 3 sends {a=1, pingCount=3} and stays {a=1}.
        Map<String, String> params = new HashMap<>();
        if (action.getExtraParams() != null) {
            params.putAll(action.getExtraParams());
        }
        params.put(PING_COUNT, String.valueOf(pingCount));

        Resource.ResourceBuilder builder = new Resource.ResourceBuilder(action.getAppContext(), action.getPageType(), onSuccess, onException);
        builder.extraParameters(params);
        // Business errors go to onPageError, separately from onException.
        builder.onBusinessError(onPageError);
        builder.isBackgroundRequest(true);
        requestExecutor.executeRequest(builder.build());
    }
}
