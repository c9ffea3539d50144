/*
 * Passes all six dependencies to the base unchanged. handleAction shows the progress spinner and
 * then runs the action through the base.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

/**
 * Runs the buttons of the device size and price pages.
 */
public class ChoosePricePresenter extends BasePresenter {

    public ChoosePricePresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
            AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    public void handleAction(Action action) {
        // The spinner comes up before executeAction starts; nothing in this class hides it again.
        displayProgressSpinner();
        executeAction(action);
    }
}
