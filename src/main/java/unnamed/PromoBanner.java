/*
 * Gson-mapped promo banner with an image URL, a description and one ActionMap link; CommonPage
 * reads it from "bottomPromo".
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMap;

public class PromoBanner {

    @Expose
    @SerializedName("imageURL")
    private String imageURL;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * A single ActionMap, not a map of them; null when absent.
     */
    @Expose
    @SerializedName("link")
    private ActionMap link;

    public String getImageURL() {
        return imageURL;
    }

    public String getDescription() {
        return description;
    }

    public ActionMap getLink() {
        return link;
    }
}
