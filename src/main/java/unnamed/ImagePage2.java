/*
 * PrepayPage subtype that adds one image URL, read from the imageURL key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ImagePage2 extends PrepayPage {
    @SerializedName("imageURL")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
