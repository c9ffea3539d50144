/*
 * Gson model of one plan card: names, feature and detail text, an image URL, a big-image flag and
 * a link action.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class PlanCard5 {

    @SerializedName("link")
    private ButtonActionWithExtraParams link;


    @SerializedName("planDetails")
    private String planDetails;


    @Expose
    @SerializedName("planFeaturesList")
    private String planFeaturesList;


    @Expose
    @SerializedName("planName")
    private String planName;

    @Expose
    @SerializedName("planTitle")
    private String planTitle;

    @Expose
    @SerializedName("planSubName")
    private String planSubName;

    /**
     * A primitive, so it reads false when the key is missing.
     */
    @Expose
    @SerializedName("bigImage")
    private boolean bigImage;

    /**
     * Accepts planImageURL, imageURL or imageUrl; Gson matches key names case-sensitively, so each
     * spelling must be listed to be accepted.
     */
    @Expose
    @SerializedName(alternate = {"imageURL", "imageUrl"}, value = "planImageURL")
    private String planImageUrl;


    public String getPlanImageUrl() {
        return planImageUrl;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public String getPlanFeaturesList() {
        return planFeaturesList;
    }

    public String getPlanDetails() {
        return planDetails;
    }

    public ButtonActionWithExtraParams getLink() {
        return link;
    }

    public String getPlanSubName() {
        return planSubName;
    }

    public boolean isBigImage() {
        return bigImage;
    }
}
