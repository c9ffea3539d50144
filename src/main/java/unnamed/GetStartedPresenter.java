package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;

/**
 * Presenter of the in-store purchase "get started" screen: sends its primary action with the
 * payment type and region chosen earlier in the visit.
 */
public class GetStartedPresenter extends BasePresenter {

    public GetStartedPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                               AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    /**
     * A null payment type or region is sent as an absent value.
     */
    public void submitGetStarted(String paymentType, String region, ActionMapModel action) {
        displayProgressSpinner();
        ParamsRequest request = new ParamsRequest();
        request.addParams("paymentType", paymentType);
        request.addParams("region", region);
        requestExecutor.executeRequest(getResourceToConsume(action, request,
                getOnActionSuccessCallback(),
                getOnActionExceptionCallback()));
    }
}
