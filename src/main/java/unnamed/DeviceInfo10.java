/*
 * Device summary module read by Gson: a title, a device name, mtn, a description and an image URL,
 * each a plain string returned by its own getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo10 extends BaseModule{
    @SerializedName("title")
    String title;

    @SerializedName("deviceName")
    String deviceName;

    @SerializedName("mtn")
    String mtn;

    @SerializedName("description")
    String description;

    /**
     * Kept as the raw string from the JSON; nothing here checks its form.
     */
    @SerializedName("deviceImageUrl")
    String deviceImageUrl;

    public String getDeviceImageUrl() {
        return deviceImageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getMtn() {
        return mtn;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
