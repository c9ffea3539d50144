package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Used to Hold Boost Details
 *
 */
public class BoostDetails extends BaseModule {

    /**
     * {@code @SerializedName} : "image"  Get.
     */
    @SerializedName("image")
    private String imageURL;

    /**
     * {@code @SerializedName} : "ModuleLinks"  Get.
     */
    @SerializedName("ModuleLinks")
    private List<UsageProgressModel> moduleLinks;

    /**
     * Method to get Image URL
     *
     * @return Image URL
     */
    public String getImageURL() {
        // Null when "image" is absent from the JSON.
        return imageURL;
    }

    /**
     * Method to get Usage progress model
     *
     * @return Usage progress model
     */
    public List<UsageProgressModel> getModuleLinks() {
        // Returns the deserialized list itself, not a copy; null when "ModuleLinks" is absent.
        return moduleLinks;
    }
}
