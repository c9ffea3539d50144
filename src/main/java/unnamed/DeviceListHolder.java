/*
 * Lets Gson fill one DevicesResponse from either the "DeviceList" key or the alternate
 * "VZSelectDeviceList" key, so both payload shapes share this holder.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceListHolder {
    @Expose
    @SerializedName(value = "DeviceList", alternate = {"VZSelectDeviceList"})
    private DevicesResponse deviceList;

    public DevicesResponse getDeviceList() {
        return deviceList;
    }
}
