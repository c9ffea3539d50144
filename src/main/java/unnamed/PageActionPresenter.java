/*
 * Loads a page for an action model in one of two ways. One path sends a request with explicit
 * success and error callbacks; the other sends a cache key derived from the model's page type.
 * Both paths show the progress spinner first.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;

public class PageActionPresenter extends BasePresenter {

    public PageActionPresenter(EventBus2 eventBus, RequestExecutor requestExecutor,
                               DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 secondEventBus,
                               RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, secondEventBus, requestCache);
    }

    /**
     * The spinner is hidden before the response is published, so anything reacting to the
     * published response runs after the spinner is gone.
     */
    private Callback<BaseResponse> createSuccessCallback() {
        return new Callback<BaseResponse>() {
            @Override
            public void notify(BaseResponse response) {
                hideProgressSpinner();
                publishResponseEvent(response);
            }
        };
    }

    /**
     * The type parameter lets one method produce an error callback for whatever exception type
     * getResourceToConsume expects. Every exception is forwarded to processException.
     */
    private <E extends Exception> Callback<E> createErrorCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E event) {
                processException(event);
            }
        };
    }

    public void fetchPage(ActionMapModel actionMapModel) {
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(actionMapModel, createSuccessCallback(), createErrorCallback()));
    }

    public void requestCachedPage(ActionMapModel actionMapModel) {
        displayProgressSpinner();
        // The key is built only from the model's page type, so a null model throws
        // NullPointerException here before any request is sent.
        Key pageTypeAsKey = new Key(actionMapModel.getPageType());
        requestExecutor.executeRequest(getResourceToConsume(actionMapModel, pageTypeAsKey));
    }
}
