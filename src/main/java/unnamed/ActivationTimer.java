package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

/**
 * Asks for the store list of the activation flow once the location permission is answered: with
 * the last known position when it was granted, without one otherwise.
 */
public class ActivationTimer extends ActivationModel {

    public ActivationTimer(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
            AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    /**
     * nextStep tells the server whether the list is asked for on the way to the next step. A null
     * action does nothing.
     */
    public void requestStoreList(Action action, String flowName, Object deviceDetails, Object lineDetails,
            LatLng position, boolean nextStep) {
        if (action == null) {
            return;
        }
        displayProgressSpinner();
        HashMap<String, Object> params = buildStoreSearchParams(flowName, deviceDetails, lineDetails, position);
        params.put("nextStep", nextStep);
        executeAction(action, params);
    }
}
