package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

/**
 * Sends the price option picked for a device: its installment plan and storage size.
 */
public class PricingActionHandler extends BasePresenter {

    public PricingActionHandler(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
            AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    public void onPriceSelected(String installmentPlan, String storage, Action action) {
        BaseRequest6 request = new BaseRequest6();
        request.addParams("installmentPlan", installmentPlan);
        request.addParams("storage", storage);
        displayProgressSpinner();
        executeAction(action, request);
    }
}
