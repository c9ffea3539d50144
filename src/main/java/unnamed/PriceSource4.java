package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

/**
 * Router of the shop's shipping method screen: submits the chosen shipping option. For the
 * in-store pickup option the location is sent along, and the APN may be turned off for the
 * request.
 */
public class PriceSource4 extends BasePresenter {

  public PriceSource4(EventBus2 eventBus, RequestExecutor requestExecutor,
      DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter,
      EventBus2 stickyEventBus, RequestCache requestCache) {
    super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
  }

  /**
   * Posts the shipping option through the action's page. latLng is sent only for "ISPU007";
   * disableApn switches the APN off for this request.
   */
  public void submitShippingMethod(Action action, String shipToType, String shippingAddressType,
      String shippingOptionId, LatLng latLng, boolean disableApn) {
    ShippingOptionRequest request =
        new ShippingOptionRequest(shipToType, shippingAddressType, shippingOptionId, latLng);
    Resource resource = getResourceToConsume(action, request, getOnActionSuccessCallback());
    resource.setDisableApn(disableApn);
    executeAction(action, resource);
  }
}
