package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The "Page" of the suspend and reconnect services responses: a prepay page with the image it
 * shows. The image URL is null when absent.
 */
public class PrepaySuspendServicesPageResponse extends PrepayPage {

    @SerializedName("imageURL")
    private String imageURL;

    public String getImageURL() {
        return imageURL;
    }
}
