package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

/**
 * A promo with an image URL, a description and a link action. The URL stays a plain string and is
 * not parsed or checked here.
 */
public class PromoLink {
    @Expose
    @SerializedName("imageURL")
    private String imageURL;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("link")
    private ButtonActionWithExtraParams link;

    /**
     * <p>Getter for the field <code>imageURL</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getImageURL() {
        return imageURL;
    }

    /**
     * <p>Getter for the field <code>description</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getDescription() {
        return description;
    }

    /**
     * <p>Getter for the field <code>link</code>.</p>
     *
     * @return a {@link com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams} object.
     */
    public ButtonActionWithExtraParams getLink() {
        return link;
    }
}
