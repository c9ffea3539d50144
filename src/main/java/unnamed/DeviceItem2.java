/*
 * PrepayModuleEntry subtype that adds a device image string and a device name, read by Gson from
 * deviceImage and deviceName.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceItem2 extends PrepayModuleEntry {
    @SerializedName("deviceImage")
    private String deviceImage;
    @SerializedName("deviceName")
    private String deviceName;

    public String getDeviceImage() {
        return deviceImage;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
