/*
 * Wi-Fi settings request body built through setters. Default Gson output drops the two Strings
 * when they are null. Both booleans are always written and default to false, so leaving
 * enabled6ghz unset still sends false.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class WifiSettingsRequest {
    @SerializedName("wifiName")
    private String wifiName;
    @SerializedName("wifiKey")
    private String wifiKey;
    @SerializedName("wifiEnabled")
    private boolean wifiEnabled;
    @SerializedName("enabled6ghz")
    private boolean enabled6ghz;


    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public void setWifiKey(String wifiKey) {
        this.wifiKey = wifiKey;
    }

    public void setWifiEnabled(boolean wifiEnabled) {
        this.wifiEnabled = wifiEnabled;
    }

    public void setEnabled6ghz(boolean enabled6ghz) {
        this.enabled6ghz = enabled6ghz;
    }
}
