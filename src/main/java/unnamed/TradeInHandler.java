package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

/**
 * Starts the trade-in flow for a line: requests the trade-in page of the action for that line (and
 * the device state when one is known).
 */
public class TradeInHandler extends BasePresenter {

    public TradeInHandler(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
            AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    public void startTradeIn(String mdn, String deviceState, Action action) {
        BaseRequest6 request = new BaseRequest6();
        request.addParams("mdn", mdn);
        if (deviceState != null) {
            request.addParams("deviceState", deviceState);
        }
        displayProgressSpinner();
        executeAction(action, request);
    }
}
