/*
 * Wraps a device list response read from the DeviceList key, or from DeviceDetails when that key
 * is used.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceDetailsResponse {

    @SerializedName(alternate = "DeviceDetails", value = "DeviceList")
    private DeviceListResponse deviceDetails;


    public DeviceListResponse getDeviceDetails() {
        return deviceDetails;
    }
}
