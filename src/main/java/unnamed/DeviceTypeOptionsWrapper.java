/*
 * Maps any of five JSON keys onto a single ModuleLinksListResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceTypeOptionsWrapper {
    /**
     * If several of these keys appear in one object, Gson keeps the value of the last one it
     * reads.
     */
    @SerializedName(value = "DeviceTypeOptionsPR", alternate = {"SelectSIMOptionsPR", "AddDeviceOptionsPR","ReconnectDevicePR", "AssignPhoneNumberOptionsPR"})
    private ModuleLinksListResponse deviceTypeOptions;

    public ModuleLinksListResponse getDeviceTypeOptions() {
        return deviceTypeOptions;
    }
}
