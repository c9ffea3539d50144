/*
 * Gson model for one device's details block: id, display name, image address, last-active value
 * and configuration, all strings, plus the fields ButtonResponse supplies.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceDetails5 extends ButtonResponse {

    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * Kept as raw text, and this class does no date parsing or formatting.
     */
    @SerializedName("lastActive")
    private String lastActive;
    @SerializedName ("configuration")
    private String configuration;

    public String getDisplayName() {
        return displayName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLastActive() {
        return lastActive;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getConfiguration() {
        return configuration;
    }
}
