package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import java.util.HashMap;
import java.util.Map;

/**
 * Action handler of the usage screens. Besides plain actions it runs actions the user confirmed
 * in a dialog, such as redeeming a data gift.
 */
public class ActionHandler3 extends ActionHandler {

    static final String GIFT_CONTENT_ID = "giftContentId";

    public ActionHandler3(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
            AnalyticsReporter analyticsUtil, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsUtil, stickyEventBus, requestCache);
    }

    /**
     * Runs the confirmed action with a spinner. A non-empty gift content id is sent along in the
     * action's extra parameters; the action's other extra parameters are kept.
     */
    public void executeConfirmedAction(Action action, String giftContentId) {
        if (action == null) {
            return;
        }
        if (StringUtils2.isNotEmpty(giftContentId)) {
            Map<String, String> params = new HashMap<>();
            if (action.getExtraParams() != null) {
                params.putAll(action.getExtraParams());
            }
            params.put(GIFT_CONTENT_ID, giftContentId);
            action.setExtraParams(params);
        }
        displayProgressSpinner();
        handleAction(action);
    }
}
