/*
 * BasePage7 extended with one extra string read from the multiDeviceProtection key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceProtectionPage extends BasePage7 {

    @SerializedName("multiDeviceProtection")
    private String multiDeviceProtection;

    public String getMultiDeviceProtection() {
        return multiDeviceProtection;
    }
}
