/*
 * Callback for a chosen address, with one method for a shipping address and one for a service
 * address.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.models.vieworders.ServiceAddressModel;
import com.cybemex.mobilefirst.setup.models.vieworders.ShippingAddressModel;

public interface AddressSelectionListener {
    void onShippingAddressSelected(ShippingAddressModel shippingAddress);
    void onServiceAddressSelected(ServiceAddressModel serviceAddress);


}
