/*
 * A page that reads its image URL from the "imageUrl" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The Class ImageOverridePage.
 */
public class ImageOverridePage extends BasePage7 {


    @SerializedName("imageUrl")
    private String url;

    /**
     * Replaces the base getter, whose value comes from "image" or "imageURL".
     */
    @Override
    public String getImageUrl() {
        return url;
    }
}
