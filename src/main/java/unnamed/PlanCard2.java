/*
 * Gson model for one plan card: name, price block, image URL, description, body title and text,
 * and a link action. WelcomeTemplate arranges these in a list of lists as its planInfo, and any
 * key missing from the JSON leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class PlanCard2 {

    /**
     * Nested PlanPrice object holding the price text and line text; null when the key is absent.
     */
    @Expose
    @SerializedName(value = "planPrice")
    private PlanPrice planPrice;

    @Expose
    @SerializedName(value = "bodyText")
    private String bodyText;

    @Expose
    @SerializedName(value = "planName")
    private String planName;

    @Expose
    @SerializedName(value = "imageURL")
    private String imageURL;

    @Expose
    @SerializedName(value = "description")
    private String description;

    @Expose
    @SerializedName(value = "link")
    private ButtonActionWithExtraParams link;

    public String getDescription() {
        return description;
    }

    public PlanPrice getPlanPrice() {
        return planPrice;
    }

    /**
     * Declared after the getters but bound like the other fields, since Gson matches by key, not
     * declaration order.
     */
    @Expose
    @SerializedName(value = "bodyTitle")
    private String bodyTitle;

    public String getPlanName() {
        return planName;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getBodyTitle() {
        return bodyTitle;
    }

    public String getBodyText() {
        return bodyText;
    }

    public ButtonActionWithExtraParams getLink() {
        return link;
    }


}
