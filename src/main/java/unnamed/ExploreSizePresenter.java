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
 * Presenter for the explore-sizes plan carousel. It is built without a separate sticky bus, so
 * the one bus it gets carries both the local and the sticky events.
 */
public class ExploreSizePresenter extends BasePresenter {

    public ExploreSizePresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, eventBus, requestCache);
    }

    /**
     * Sends the plan of the visible card, named by its footer text, with the button's action.
     */
    public void submitPlan(Action action, String footerText) {
        if (action == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("selectedPlan", footerText);
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, new MapParamsRequest2(params), getOnActionSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * Opens the details of a plan card; the card's footer text goes with the action's analytics
     * as the product seen.
     */
    public void handleSeeDetailsAction(Action action, String footerText) {
        if (action == null) {
            return;
        }
        Map<String, String> logMap = new HashMap<>();
        logMap.put("&&products", "plan;" + footerText);
        if (action.getAnalyticsData() != null) {
            action.getAnalyticsData().putAll(logMap);
        } else {
            action.setAnalyticsData(logMap);
        }
        executeAction(action);
    }
}
