/*
 * Wraps the DeviceAvailabilityList array; Gson leaves the list null, not empty, when the key is
 * absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceAvailabilityModule {

    @SerializedName("DeviceAvailabilityList")
    private List<DeviceAvailabilityItem> deviceAvailabilityList;

    public List<DeviceAvailabilityItem> getDeviceAvailabilityList() {
        return deviceAvailabilityList;
    }
}
