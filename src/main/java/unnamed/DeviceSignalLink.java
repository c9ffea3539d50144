/*
 * Gson model for one entry in a LinkSection. It carries a device name, a signal status string, an
 * image value and one action.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class DeviceSignalLink {
    @SerializedName("deviceName")
    private String deviceName;

    @SerializedName("signalStrengthStatus")
    private String signalStrengthStatus;

    @SerializedName("signalStrengthImage")
    private String signalStrengthImage;

    /**
     * Read from either actionMap or ActionMap. Despite the name, it holds a single
     * ButtonActionWithExtraParams, not a map.
     */
    @SerializedName(value = "actionMap", alternate = "ActionMap")
    private ButtonActionWithExtraParams actionMap;

    public ButtonActionWithExtraParams getActionMap() {
        return actionMap;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getSignalStrengthStatus() {
        return signalStrengthStatus;
    }

    public String getSignalStrengthImage() {
        return signalStrengthImage;
    }
}
