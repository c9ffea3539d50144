/*
 * Gson-mapped module map: cart details, a list of device protection options and an agreement HTML
 * block, each under its own JSON key and null when absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Bean class for ModuleMap object.
 *
 */
public class ModuleMap9 {

    @SerializedName("Cart")
    private CartItem cart;

    @SerializedName("ByodDeviceProtection")
    private DeviceProtectionList byodDeviceProtection;

    /**
     * Parsed as AgreementDetails, which reads only "agreementHTML" besides its inherited fields.
     */
    @SerializedName("ByodDeviceProtectionDetails")
    private AgreementDetails byodDeviceProtectionDetails;

    /**
     * @return the cart
     */
    public CartItem getCart() {
        return cart;
    }

    public DeviceProtectionList getByodDeviceProtection() {
        return byodDeviceProtection;
    }

    public AgreementDetails getByodDeviceProtectionDetails() {
        return byodDeviceProtectionDetails;
    }
}
