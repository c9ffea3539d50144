package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

/**
 * Fetches the rest of a feed (or another page) in the background after the first screen is shown.
 * The answer goes to the callbacks the caller passes instead of the presenter's own page handling.
 */
public class AsyncPullFeedPresenter extends BasePresenter {

    private final AppPreferences appPreferences;

    public AsyncPullFeedPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
            AnalyticsReporter analyticsUtil, EventBus2 stickyEventBus, RequestCache requestCache,
            AppPreferences appPreferences) {
        super(eventBus, requestExecutor, deviceInfo, analyticsUtil, stickyEventBus, requestCache);
        this.appPreferences = appPreferences;
    }

    /** Sends the action; the response goes to onSuccess, a failure to onFailure. */
    public void execute(Action action, Callback<BaseResponse> onSuccess, Callback<Exception> onFailure) {
        executeAction(action, getResourceToConsume(action, onSuccess, onFailure));
    }

    /** Pulls the remaining feed cards for the action, as execute does. */
    public void pullFeed(Action action, Callback<BaseResponse> onSuccess, Callback<Exception> onFailure) {
        execute(action, onSuccess, onFailure);
    }

    /** Whether the user turned on fingerprint sign-in, as reported to the server with the device status. */
    public boolean isTouchIdEnabled() {
        return appPreferences != null && appPreferences.isTouchIdEnabled();
    }
}
