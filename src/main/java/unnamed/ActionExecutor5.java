package unnamed;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.models.cart.BicOfferDetailsModel;

/**
 * Presenter of the upgrade and estimated trade-in credit pages: upgrades a line with the device
 * picked to send or keep, and opens the bring-in-device offer page held in the cart response.
 */
public class ActionExecutor5 extends BasePresenter {

    public ActionExecutor5(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
            AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    /**
     * A null action sends nothing.
     */
    public void upgradeDevice(String mtnToUpgrade, String deviceId, Action action) {
        if (action == null) {
            return;
        }
        BaseRequest6 request = new BaseRequest6();
        request.addParams("mtnToUpgrade", mtnToUpgrade);
        if (deviceId != null) {
            request.addParams("deviceId", deviceId);
        }
        displayProgressSpinner();
        executeAction(action, request);
    }

    /**
     * The offer page travels inside the cart response: BicOfferDetailsFragment shows it on the back
     * stack (its button pops it).
     */
    public void executeBicOfferAction(BicOfferDetailsModel offerPage, BaseResponse cartResponse) {
        stickyEventBus.postSticky(ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                BicOfferDetailsFragment.newInstance(offerPage), cartResponse));
    }
}
