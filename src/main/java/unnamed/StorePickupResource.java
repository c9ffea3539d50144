package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * Request body of the store pick-up screens. The pick-up request carries the pick-up point,
 * location, order id and the store's position; the store search carries the search text, the
 * latitude and longitude, the page type and the action. Fields a request does not set stay null
 * and are left out of the body.
 */
public class StorePickupResource {

  private String pickupPoint;
  private String location;
  private String orderId;
  private LatLng storeId;

  private String searchText;
  private String latValue;
  private String longValue;
  private String pageType;
  private String action;

  public StorePickupResource(String pickupPoint, String location, String orderId, LatLng storeId) {
    this.pickupPoint = pickupPoint;
    this.location = location;
    this.orderId = orderId;
    this.storeId = storeId;
  }

  public StorePickupResource(String searchText, String latValue, String longValue, String pageType,
      String action) {
    this.searchText = searchText;
    this.latValue = latValue;
    this.longValue = longValue;
    this.pageType = pageType;
    this.action = action;
  }
}
