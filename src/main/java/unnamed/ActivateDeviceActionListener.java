package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

/**
 * Runs the actions of the device activation lines list: a tapped line action, or the nickname
 * typed for a line, sent with that line's "nickName" action.
 */
public class ActivateDeviceActionListener extends BasePresenter {

    public ActivateDeviceActionListener(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
            AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    public void onActionClicked(Action action) {
        executeAction(action);
    }

    public void onNickNameSubmitted(String nickName, Action action) {
        if (action == null) {
            return;
        }
        BaseRequest6 request = new BaseRequest6();
        request.addParams("nickName", nickName);
        displayProgressSpinner();
        executeAction(action, request);
    }
}
