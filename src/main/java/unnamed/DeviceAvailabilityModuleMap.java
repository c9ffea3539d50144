/*
 * Holds the DeviceAvailability module, sitting one level between DeviceAvailabilityResponse's
 * ModuleMap and the item list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceAvailabilityModuleMap {

    @SerializedName("DeviceAvailability")
    private DeviceAvailabilityModule deviceAvailability;

    public DeviceAvailabilityModule getDeviceAvailability() {
        return deviceAvailability;
    }
}
