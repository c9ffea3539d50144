/*
 * Outer object that maps the JSON key DeviceDetails onto a DeviceDetails2 module.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceDetailsWrapper {
    @SerializedName("DeviceDetails")
    DeviceDetails2 deviceDetails;

    public DeviceDetails2 getDeviceDetails() {
        return deviceDetails;
    }
}
