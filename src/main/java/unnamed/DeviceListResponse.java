/*
 * Holds the list of device items, read from DeviceList or its lowercase alternate deviceList; null
 * when neither key is present.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceListResponse {

    @SerializedName(value = "DeviceList", alternate = "deviceList")
    private List<DeviceItem4> deviceList;

    public List<DeviceItem4> getDeviceList() {
        return deviceList;
    }


}
