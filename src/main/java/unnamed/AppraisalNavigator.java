/*
 * Builds a request body from the caller's values and sends it with the given action through the
 * inherited executeAction. The progress spinner is shown first in both entry points, so it is
 * already visible while the request runs. navigate sends the order's delivery date and shipping
 * method, and navigateToDevice sends the picked line and device state. The two methods differ only
 * in which parameters go into the body.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

/**
 * Requests the trade-in appraisal pages: the appraisal for the order's delivery date and shipping
 * method, or the appraisal of the device (line and device state) the user picked.
 */
public class AppraisalNavigator extends BasePresenter {

    public AppraisalNavigator(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
            AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    /**
     * A null delivery date or shipping method is left out of the params rather than sent. With
     * both null, the action goes out with an empty body.
     */
    public void navigate(String deliveryDate, String shippingMethod, Action action) {
        BaseRequest6 request = new BaseRequest6();
        if (deliveryDate != null) {
            request.addParams("deliveryDate", deliveryDate);
        }
        if (shippingMethod != null) {
            request.addParams("shippingMethod", shippingMethod);
        }
        displayProgressSpinner();
        executeAction(action, request);
    }

    public void navigateToDevice(String mdn, String deviceState, Action action) {
        BaseRequest6 request = new BaseRequest6();
        // Unlike navigate, mdn and deviceState are added without null checks.
        request.addParams("mdn", mdn);
        request.addParams("deviceState", deviceState);
        displayProgressSpinner();
        executeAction(action, request);
    }
}
