/*
 * Gson wrapper whose only content is the compatibility error object under
 * deviceCompatibilityErrorDetailsPR, null when that key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceCompatibilityResponse {
    @SerializedName("deviceCompatibilityErrorDetailsPR")
    private DeviceCompatibilityError deviceCompatibilityErrorDetails;

    public DeviceCompatibilityError getDeviceCompatibilityErrorDetails() {
        return deviceCompatibilityErrorDetails;
    }
}
