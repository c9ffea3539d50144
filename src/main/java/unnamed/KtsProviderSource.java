package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

/**
 * Presenter of the support screens, as provided by the app module (provideSupportPresenter); the
 * screens run their actions through the standard presenter behaviour.
 */
public class KtsProviderSource extends BasePresenter {

    public KtsProviderSource(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                             AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }
}
