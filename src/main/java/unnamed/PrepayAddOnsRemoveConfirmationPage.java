package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The "Page" of the add-on removal confirmation: a prepay page with the image it shows. The image
 * URL is null when absent.
 */
public class PrepayAddOnsRemoveConfirmationPage extends PrepayPage {

    @SerializedName("imageURL")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
