/*
 * Adds an image URL, read from imageURL, to PrepayPage; null when that key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TravelPassImage extends PrepayPage {
    @SerializedName("imageURL")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
