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

/**
 * Base of the support presenters that talk to the chat and support search servers. Their requests
 * carry a body of their own (request parameters, a wrapped request, a data pass) instead of the
 * device info alone, and are never answered from the cache.
 */
public class BaseChatManager extends BasePresenter {

    public BaseChatManager(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                           AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    @Override
    protected <BodyRequest> Resource getResourceToConsume(Action action, BodyRequest bodyRequest,
                                            Callback<BaseResponse> onSuccessCallback,
                                            Callback<Exception> onExceptionCallback) {
        return getResourceToConsume(action, bodyRequest, onSuccessCallback, onExceptionCallback, true);
    }

    /**
     * The action is logged for analytics only when analyticFlag is true.
     */
    @Override
    protected <BodyRequest> Resource getResourceToConsume(Action action, BodyRequest bodyRequest,
                                            Callback<BaseResponse> onSuccessCallback,
                                            Callback<Exception> onExceptionCallback,
                                            boolean analyticFlag) {
        logAction(action, analyticFlag);
        Resource.ResourceBuilder builder = new Resource.ResourceBuilder(action.getAppContext(),
                action.getPageType(), onSuccessCallback, onExceptionCallback);
        builder.onBusinessError(this.<BaseResponse>getOnPageErrorCallback());
        builder.presentationStyle(action.getPresentationStyle());
        builder.extraParameters(action.getExtraParams());
        builder.lookIntoCache(false);
        builder.bodyRequest(bodyRequest);
        return builder.build();
    }
}
