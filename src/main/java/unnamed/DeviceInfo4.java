/*
 * Gson model for device identity that callers can only write: setters fill deviceID and
 * deviceType, which serialize under the same JSON keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo4 {

@SerializedName("deviceID")
private String deviceID ;

@SerializedName("deviceType")
private String deviceType ;

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
