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
 * Presenter behind the add-on category tabs and their rows: loads a tab's content, opens the
 * category action for a tapped row (sending the row's id) and runs a row's link button.
 */
public class AddOnsActionListener extends BasePresenter {

    public AddOnsActionListener(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    /**
     * Loads the content of a tab that has none yet.
     */
    public void handleTabAction(Action action) {
        if (action == null) {
            return;
        }
        displayProgressSpinner();
        executeAction(action);
    }

    /**
     * Runs the category's shared action for one row; the row id tells which add-on was tapped.
     */
    public void onAddOnRowClicked(Action categoryAction, String rowId) {
        if (categoryAction == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("rowId", rowId);
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(categoryAction, new MapParamsRequest2(params), getOnActionSuccessCallback(), getOnActionExceptionCallback()));
    }

    public void onLinkActionClicked(Action action) {
        executeAction(action);
    }
}
