/*
 * Holds the device configurations found under the devices key of a trade-in device details object.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceList2 {
    @SerializedName("devices")
    @Expose
    private List<DeviceConfiguration> devices;

    public List<DeviceConfiguration> getDevices() {
        return devices;
    }

}
