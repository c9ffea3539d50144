package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

/**
 * Presenter of the store selection step of device activation (ActivationDetailView): it runs the
 * page's actions and searches stores around a map position for the current activation flow.
 */
public class ActivationModel extends BasePresenter {

    public ActivationModel(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
            AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    /**
     * Sends the search action with the flow, device and line details and the position (when
     * known), showing the spinner while it runs. A null action does nothing.
     */
    public void searchStoresInArea(Action action, String flowName, Object deviceDetails, Object lineDetails,
            LatLng position) {
        if (action == null) {
            return;
        }
        displayProgressSpinner();
        executeAction(action, buildStoreSearchParams(flowName, deviceDetails, lineDetails, position));
    }

    protected HashMap<String, Object> buildStoreSearchParams(String flowName, Object deviceDetails,
            Object lineDetails, LatLng position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("flowName", flowName);
        params.put("deviceDetails", deviceDetails);
        params.put("lineDetails", lineDetails);
        if (position != null) {
            params.put("latitude", String.valueOf(position.latitude));
            params.put("longitude", String.valueOf(position.longitude));
        }
        return params;
    }
}
