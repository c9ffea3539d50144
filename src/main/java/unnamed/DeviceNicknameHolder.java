/*
 * Wraps a DeviceNickname that Gson reads from the deviceNicknameWithMDN key. The field stays null
 * when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceNicknameHolder {

    @Expose
    @SerializedName("deviceNicknameWithMDN")
    private DeviceNickname deviceNicknameWithMdn;




    public DeviceNickname getDeviceNicknameWithMdn() {
        return deviceNicknameWithMdn;
    }
}
