/*
 * Presenter with two entry points that each show the progress spinner and then pass the given
 * action to executeAction. All six constructor arguments go unchanged to BasePresenter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

/**
 * Opens the trade-in device details page, either the shop variant or the in-store (retail) one.
 */
public class DeviceDetailsNavigator extends BasePresenter {

    public DeviceDetailsNavigator(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
            AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    public void openDeviceDetails(Action action) {
        // The spinner is shown first, so it is already up when executeAction starts.
        displayProgressSpinner();
        executeAction(action);
    }

    /**
     * Runs the same two steps as openDeviceDetails; only the method name differs.
     */
    public void openRetailDeviceDetails(Action action) {
        displayProgressSpinner();
        executeAction(action);
    }
}
