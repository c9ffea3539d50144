package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

/**
 * One item of the plan-compare page: a new plan column (image, name, title and price message) or
 * a current plan row (title, badge message, optional link, sub heading and footer).
 */
public class ComparePlanItem {

    @SerializedName("imageURL") @Expose private String imageURL;
    @SerializedName("planName") @Expose private String planName;
    @SerializedName("title") @Expose private String title;
    @SerializedName("message") @Expose private String message;
    @SerializedName("link") @Expose private ButtonAction link;
    @SerializedName("currentPlanImageURL") @Expose private String currentPlanImageURL;

    public String getImageURL() {
        return imageURL;
    }

    public String getPlanName() {
        return planName;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public ButtonAction getLink() {
        return link;
    }

    public String getCurrentPlanImageURL() {
        return currentPlanImageURL;
    }
}
