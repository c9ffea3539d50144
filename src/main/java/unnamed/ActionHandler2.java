/*
 * Merges the caller's extra parameters into the action's own map and then runs the action. The
 * action object itself is changed, so a later run of the same action still carries the merged
 * values.
 */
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
 * Runs the buttons of the plan error page, sending the error model's extra parameters with the
 * chosen action.
 */
public class ActionHandler2 extends BasePresenter {

    public ActionHandler2(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
            AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    /**
     * A null action does nothing, and a null map sends the action unchanged.
     */
    public void handleAction(Action action, Map<String, String> extraParams) {
        if (action == null) {
            return;
        }
        if (extraParams != null) {
            // An action without extra parameters gets an empty map first, so putAll has a map to
            // write into.
            if (action.getExtraParams() == null) {
                action.setExtraParams(new HashMap<String, String>());
            }
            // On a duplicate key the caller's value wins: an action with {plan=A} and extra
            // {plan=B} sends plan=B.
            action.getExtraParams().putAll(extraParams);
        }
        executeAction(action);
    }
}
