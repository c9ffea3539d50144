/*
 * Gson model of one device entry in a device list, with display strings, selection and disable
 * flags, and a string map of extra parameters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class DeviceInfo9 {

    /**
     * Boxed Booleans stay null when the JSON omits the key, so callers must check for null before
     * unboxing.
     */
    @SerializedName("selected")
    private Boolean selected;

    @SerializedName("disable")
    private Boolean disable;

    @SerializedName("deviceName")
    private String deviceName;

    @SerializedName("mdn")
    private String mdn;

    @SerializedName("nickName")
    private String nickName;

    @SerializedName("extraParameters")
    private Map<String, String> extraParameters;

    public Boolean getSelected() {
        return selected;
    }

    public Boolean getDisable() {
        return disable;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getMdn() {
        return mdn;
    }

    public String getNickName() {
        return nickName;
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }
}
