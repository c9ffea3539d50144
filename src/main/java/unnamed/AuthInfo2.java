/*
 * Gson model that nests one DeviceInfo4 under the JSON key device.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AuthInfo2 {

@SerializedName("device")
private  DeviceInfo4 device;

    public void setDevice(DeviceInfo4 device) {
        this.device = device;
    }
}
