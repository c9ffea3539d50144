package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A prepay page shown as a confirmation or interstitial: the common page keys plus the image shown
 * above the message, by URL or by the name of a bundled image.
 */
public class ConfirmationPage2 extends PrepayPage {

    @SerializedName("imageURL")
    private String imageURL;

    @SerializedName("imageName")
    private String imageName;

    public String getImageURL() {
        return imageURL;
    }

    public String getImageName() {
        return imageName;
    }
}
