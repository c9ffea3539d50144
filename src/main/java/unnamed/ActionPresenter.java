/*
 * Decides how a presenter handles an incoming Action. If the caller's map, keyed by page type,
 * already holds a page, that page is published straight away as a response event. Anything else
 * goes to the inherited action execution. Actions of type restart are executed with a resource
 * built from the base class's success and exception callbacks and a false flag, while other
 * actions use the plain executeAction overload.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.preorder.models.PreOrderPageCacheResponseModel;

import java.util.Map;

public class ActionPresenter extends BasePresenter {
    public ActionPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo mDeviceInfo, AnalyticsReporter analyticsUtil, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, mDeviceInfo, analyticsUtil, stickyEventBus, requestCache);
    }

    public void executeActionWithoutExtraTrackAction(Action action) {
        // The restart check ignores case, so RESTART also matches. A null action skips this branch
        // and is passed unchanged to the one-argument executeAction.
        if (action != null && "restart".equalsIgnoreCase(action.getActionType())) {
            this.executeAction(action, getResourceToConsume(action, super.getOnActionSuccessCallback(), super.getOnActionExceptionCallback(), false));
        } else {
            this.executeAction(action);
        }

    }

    // Publishes a cached page for the action's page type when present, otherwise executes the action.
    public void routeAction(Action action, Map<String, PreOrderPageCacheResponseModel> pageMap) {
        // A null map means no cache lookup at all, so the action is executed even when it is null.
        // A non-null map with a null action does nothing.
        if (pageMap == null) {
            this.executeActionWithoutExtraTrackAction(action);
        } else if (action != null) {
            // The page type is checked for null before the lookup, so an entry stored under a null
            // key is never published.
            if (action.getPageType() != null && pageMap.containsKey(action.getPageType())) {
                this.publishResponseEvent(pageMap.get(action.getPageType()));
            } else {
                this.executeActionWithoutExtraTrackAction(action);
            }
        }

    }
}
