package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the feature confirmation screen: its buttons send their action together with the
 * tracking id of the confirmed feature.
 */
public class FeaturePresenter extends BasePresenter {

    private static final String TRACKING_ID_KEY = "trackingId";

    public FeaturePresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                            AnalyticsReporter analyticsReporter, EventBus2 notificationBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, notificationBus, requestCache);
    }

    /**
     * Adds the tracking id to the action's extra parameters (keeping those it already has) and
     * sends the action. A null tracking id sends the action as it is.
     */
    public void performAction(Action action, String trackingId) {
        if (trackingId != null) {
            Map<String, String> params = new HashMap<>();
            if (action.getExtraParams() != null) {
                params.putAll(action.getExtraParams());
            }
            params.put(TRACKING_ID_KEY, trackingId);
            action.setExtraParams(params);
        }
        displayProgressSpinner();
        executeAction(action);
    }
}
