/*
 * Sends store pick-up actions through the inherited request pipeline: a plain action, a pick-up
 * submission and a store search. Each is built into a resource with the base presenter's success
 * callback and run via executeAction. Only the pick-up submission touches shared state, copying
 * its values into the AnalyticsManager2 singleton for one order id and possibly disabling the APN
 * for that request.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

public class StorePickupPresenter extends BasePresenter {

  /**
   * Forwards all six collaborators unchanged to BasePresenter.
   */
  public StorePickupPresenter(EventBus2 eventBus, RequestExecutor localRequestExecutor,
      DeviceInfo deviceInfoUtil, AnalyticsReporter analyticsReporter,
      EventBus2 stickyEventBusLoc, RequestCache requestCache) {
    super(eventBus, localRequestExecutor, deviceInfoUtil, analyticsReporter, stickyEventBusLoc,
        requestCache);

  }

  public void performSimpleAction(Action info) {

    // The action is sent with no extra resource data.
    Resource resourceToExecute = getResourceToConsume(info, getOnActionSuccessCallback());
    executeAction(info, resourceToExecute);

  }

  /**
   * Submits the store pick-up request. When orderId is "ISPU007" the values are also kept in
   * AnalyticsManager2 and, if hasServiceErrors is set, the APN is disabled for the request.
   * 
   * @param info action to perform
   * @param getPickupPoint
   * @param location
   * @param orderId
   * @param storeId
   * @param hasServiceErrors
   */
  public void submitStorePickup(Action info, String getPickupPoint,
      String location, String orderId, LatLng storeId, boolean hasServiceErrors) {
    Resource resourceToExecute;
    // Built before the order-id check so the APN flag below can be set on the resulting resource.
    final StorePickupResource actionResource =
        new StorePickupResource(getPickupPoint, location, orderId, storeId);
    resourceToExecute = getResourceToConsume(info, actionResource, getOnActionSuccessCallback());
    // The match ignores case, so ispu007 also qualifies, and a null orderId never matches; for any
    // other id hasServiceErrors has no effect.
    if ("ISPU007".equalsIgnoreCase(orderId)) {
      AnalyticsManager2.getInstance().setPickupPoint(getPickupPoint);
      AnalyticsManager2.getInstance().setLocation(location);
      AnalyticsManager2.getInstance().setOrderId(orderId);
      if (hasServiceErrors) {
        // Set before executeAction so it applies to this request.
        resourceToExecute.setDisableApn(true);
      }
    }
    executeAction(info, resourceToExecute);
  }

  public void submitStoreSearch(Action info, String getSearchText, String getLatValue,
      String getLongValue, String getPageType, String getAction) {
    // Uses the five-string StorePickupResource constructor; here coordinates arrive as text, while
    // submitStorePickup passes a LatLng.
    final StorePickupResource actionResource =
        new StorePickupResource(getSearchText, getLatValue, getLongValue, getPageType, getAction);
    Resource resourceToExecute =
        getResourceToConsume(info, actionResource, getOnActionSuccessCallback());
    executeAction(info, resourceToExecute);
  }

}
