/*
 * Groups the modules of a device protection reply: the cart summary, the protection section with
 * its option list, and the agreement details. Each is null when its key is absent from ModuleMap.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceProtectionModuleMap {

    @SerializedName("Cart")
    private CartSummary cart;

    @SerializedName("DeviceProtection")
    private DeviceProtectionSection deviceProtection;

    @SerializedName("DeviceProtectionDetails")
    private DeviceProtectionAgreement deviceProtectionDetails;

    public CartSummary getCart() {
        return cart;
    }

    public DeviceProtectionSection getDeviceProtection() {
        return deviceProtection;
    }

    public DeviceProtectionAgreement getDeviceProtectionDetails() {
        return deviceProtectionDetails;
    }
}
