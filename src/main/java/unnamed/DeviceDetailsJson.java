/*
 * Gson holder wrapping the single device object found under the "Devices" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceDetailsJson {

    @SerializedName(value = "Devices")
    private DeviceDetails devices;

    public DeviceDetails getDevices() {
        return devices;
    }
}
