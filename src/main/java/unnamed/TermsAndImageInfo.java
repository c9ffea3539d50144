/*
 * Gson page model that adds an image URL and a terms and conditions label.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TermsAndImageInfo extends PrepayPage {

    /**
     * Accepts either "imageUrl" or "imageURL".
     */
    @SerializedName(value = "imageUrl", alternate = "imageURL")
    String imageUrl;

    @SerializedName(value = "termsandCondsLbl")
    String termsAndCondsLbl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTermsAndCondsLbl() {
        return termsAndCondsLbl;
    }
}
