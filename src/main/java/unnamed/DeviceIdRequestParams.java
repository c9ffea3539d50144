package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request params of the add-line activation step that identifies the device by its device id,
 * with the account it is added to.
 */
public class DeviceIdRequestParams {
    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("accountNumber")
    private String accountNumber;

    public DeviceIdRequestParams(String deviceId, String accountNumber) {
        this.deviceId = deviceId;
        this.accountNumber = accountNumber;
    }
}
