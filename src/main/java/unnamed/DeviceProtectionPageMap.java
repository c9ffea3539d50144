/*
 * Holds a BasePage7 read from the deviceProtectionDetails key of a reply's PageMap.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceProtectionPageMap {

    @SerializedName("deviceProtectionDetails")
    private BasePage7 deviceProtectionDetails;

    public BasePage7 getDeviceProtectionDetails() {
        return deviceProtectionDetails;
    }
}
