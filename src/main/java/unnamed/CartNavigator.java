/*
 * Presenter that shows the progress spinner and then runs a given action through
 * BasePresenter.executeAction. All of its wiring comes through the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

/**
 * Opens the in-store cart (or the product page that leads to it) for a trade-in prompt action.
 */
public class CartNavigator extends BasePresenter {

    /**
     * Passes its six arguments unchanged, in the same order, to BasePresenter.
     */
    public CartNavigator(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
            AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    public void navigate(Action action) {
        // The spinner goes up before the action runs; nothing here hides it again.
        displayProgressSpinner();
        executeAction(action);
    }
}
