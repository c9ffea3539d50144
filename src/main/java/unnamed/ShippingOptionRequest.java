/*
 * Builds shipping-option request parameters in one of two shapes. The first sends the option id,
 * plus coordinates when the option is ISPU007. The second sends ship-to type, address type, option
 * id, delivery slot and id.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public class ShippingOptionRequest extends BaseRequest6 {
    public ShippingOptionRequest( String shipToType,
    String shippingAddressType,
    String shippingOptionId,
    LatLng latLng
    ) {
        super();
        addParams("shippingOptionId", shippingOptionId);
        // Coordinates are added only when the id equals ISPU007 ignoring case and a location
        // exists; a latitude of 40.5 is sent as the string 40.5, and a null id skips this step
        // because equalsIgnoreCase returns false.
        if ("ISPU007".equalsIgnoreCase(shippingOptionId) && latLng != null) {
            addParams("latitude", String.valueOf(latLng.latitude));
            addParams("longitude", String.valueOf(latLng.longitude));
        }
    }
    public ShippingOptionRequest(
            String shipToType,
            String shippingAddressType,
            String shippingOptionId,
            String deliverySlot,
            String id) {
        super();
        addParams("shipToType", shipToType);
        addParams("shippingAddressType", shippingAddressType);
        addParams("shippingOptionId", shippingOptionId);
        addParams("deliverySlot", deliverySlot);
        addParams("id", id);

    }
}
