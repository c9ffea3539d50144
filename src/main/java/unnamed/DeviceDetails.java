package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is an optional string. Gson leaves absent ones null, and the converter copies only
 * the non-null ones into DevicesModel.
 */
public class DeviceDetails {

    @SerializedName(value = "displayDescription")
    private String displayDescription;
    @SerializedName(value = "displayTitle")
    private String displayTitle;
    @SerializedName(value = "displayName")
    private String displayName;
    /**
     * The key is "imageURL", with upper-case URL matching the getter name.
     */
    @SerializedName(value = "imageURL")
    private String imageURL;
    @SerializedName(value = "displayStatus")
    private String displayStatus;

    public String getDisplayDescription() {
        return displayDescription;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }
}
