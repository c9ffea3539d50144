package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.List;

/**
 * Opens the page of a tapped in-store shop action (gridwall, cart item), showing the spinner while
 * the page loads.
 */
public class ActionPresenter4 extends BasePresenter {

    public ActionPresenter4(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
            AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    public void navigate(Action action) {
        displayProgressSpinner();
        executeAction(action);
    }

    /**
     * Opens the device filter page of the in-store grid wall (GridWallFragment3); gridwallTitle
     * names the tab the filter was opened from and is not sent.
     */
    public void openFilter(Action filter, String gridwallTitle) {
        navigate(filter);
    }

    /**
     * The spinner is shown on each given page tag; the region picked on the pricing page goes with
     * the request as an extra parameter.
     */
    public void navigateToGridwall(Action action, String selectedRegion, List<String> showSpinnerTags) {
        if (showSpinnerTags != null) {
            for (String tag : showSpinnerTags) {
                displayProgressSpinner(tag);
            }
        }
        if (selectedRegion != null && action.getExtraParams() != null) {
            action.getExtraParams().put("region", selectedRegion);
        }
        executeAction(action);
    }
}
