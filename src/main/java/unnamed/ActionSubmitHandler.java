package unnamed;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ReviewCartResponseModel;

import java.util.Map;

/**
 * Submits the in-store cart and review-order actions (checkout, add a device, the shipping address
 * form) and opens pages already held in a response.
 */
public class ActionSubmitHandler extends BasePresenter {

    public ActionSubmitHandler(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
            AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    public void submitCheckout(Action action) {
        displayProgressSpinner();
        executeAction(action);
    }

    public void submitAddDevice(Action action) {
        displayProgressSpinner();
        executeAction(action);
    }

    /**
     * The form fields go as request parameters. popReviewOrder tells whether the review order page
     * is open underneath; the server's answer page replaces it either way.
     */
    public void submit(Action action, Map<String, String> formData, boolean popReviewOrder) {
        BaseRequest6 request = new BaseRequest6();
        if (formData != null) {
            request.addParams(formData);
        }
        displayProgressSpinner();
        executeAction(action, request);
    }

    /**
     * The page response was already received with the review cart; its page type names the page
     * to show.
     */
    public void openPage(BaseResponse currentResponse, BaseResponse page) {
        publishResponseEvent(page);
    }

    /**
     * A review cart device's offer details: the device's line items in the order state layout
     * (CartReviewFragment), the way the prepay cart opens CartSummaryFragment at an index.
     */
    public void openPage(BaseResponse currentResponse, int position, BaseResponse page) {
        eventBus.post(ResponseHandlingEvent.createEventToReplaceFragment(
                CartReviewFragment.newInstance((ReviewCartResponseModel) currentResponse, position), page));
    }
}
