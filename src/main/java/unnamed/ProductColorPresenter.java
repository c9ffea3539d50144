/*
 * Presenter of the product color page that adds nothing to BasePresenter. Its constructor only
 * forwards its six collaborators, in the same order, to the base constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

/**
 * Presenter of the product color page; its buttons run through the base presenter's actions.
 */
public class ProductColorPresenter extends BasePresenter {

    public ProductColorPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
            AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        // Both EventBus2 parameters share a type, so swapping them would still compile; the plain
        // bus goes first and the sticky bus fifth.
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }
}
