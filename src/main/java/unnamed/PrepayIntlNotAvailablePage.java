package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Page shown when no international plan is available: the base page fields and its image.
 */
public class PrepayIntlNotAvailablePage extends PrepayPage {
    @SerializedName("imageUrl")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
