/*
 * Module with a title, an image URL and a hand swipe flag, read by Gson.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class HandSwipeModule extends BaseModule {
    @SerializedName("title")
    private String title;
    @SerializedName("imageURL")
    private String imageUrl;
    /**
     * Primitive boolean, so a missing hasHandSwipeView key reads as false.
     */
    @SerializedName("hasHandSwipeView")
    private boolean hasHandSwipeView;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isHandSwipeViewEnabled() {
        return hasHandSwipeView;
    }
}
