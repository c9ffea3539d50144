package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Module map of the suspend pages: the message module and the device nickname module, each a
 * heading and message pair.
 */
public class SuspendDeviceModuleMap {

    @SerializedName("MessageModule")
    private MessageBlock messageModule;

    @SerializedName("DeviceNickNameModule")
    private MessageBlock deviceNickNameModule;

    public MessageBlock getMessageModule() {
        return messageModule;
    }

    public MessageBlock getDeviceNickNameModule() {
        return deviceNickNameModule;
    }
}
