package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Page of the prepay error response: the base page fields and the image it shows.
 */
public class PrepayErrorPage extends PrepayPage {
    @SerializedName("imageName")
    private String imageName;

    public String getImageName() {
        return imageName;
    }
}
