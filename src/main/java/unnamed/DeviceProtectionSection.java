/*
 * ButtonResponse holding the DeviceProtectionList array of DeviceProtectionItem2 options; the list
 * is null rather than empty when the key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceProtectionSection extends ButtonResponse {
    @SerializedName("DeviceProtectionList")
    private List<DeviceProtectionItem2> deviceProtectionList;

    public List<DeviceProtectionItem2> getDeviceProtectionList() {
        return deviceProtectionList;
    }
}
