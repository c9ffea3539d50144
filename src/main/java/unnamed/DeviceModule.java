/*
 * Describes one device for display, read by Gson: a title, display name, make, model name, a
 * colorAndSize string, an image URL and an mtn value. Each field is a string that its getter
 * returns unchanged.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceModule extends BaseModule {
    @SerializedName("title")
    private String title;
    /**
     * One combined string taken from the JSON; this class does not split it into color and size.
     */
    @SerializedName("colorAndSize")
    private String colorAndSize;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("deviceImageUrl")
    private String deviceImageUrl;
    @SerializedName("mtn")
    private String mtn;
    @SerializedName("make")
    private String make;
    @SerializedName("modelName")
    private String modelName;

    public String getDeviceImageUrl() {
        return deviceImageUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getColorAndSize() {
        return colorAndSize;
    }

    public String getTitle() {
        return title;
    }

    public String getMake() {
        return make;
    }

    public String getModelName() {
        return modelName;
    }

    public String getMtn() {
        return mtn;
    }
}
