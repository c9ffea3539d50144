/*
 * Outer object that maps the JSON key DeviceList onto a DeviceList module.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceListWrapper {
    @SerializedName("DeviceList")
    DeviceList deviceList;

    public DeviceList getDeviceList() {
        return deviceList;
    }
}
