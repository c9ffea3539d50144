/*
 * Holds a Wi-Fi reading of timestamp, ssid and power, filled through setters and annotated for
 * Gson under the same keys. power is 0 until it is set.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WifiStatus {
    @Expose
    @SerializedName("timestamp")
    private String timestamp;
    @Expose
    @SerializedName("ssid")
    private String ssid;
    @Expose
    @SerializedName("power")
    private int power;

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setPower(int power) {
        this.power = power;
    }
}
