/*
 * Gson model for one welcome entry: title, message, image URL, template id, text colour, bottom
 * message, a link action and a grid of PlanCard2 cards. WelcomePage holds a list of these, and
 * each field stays null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class WelcomeTemplate {
    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "message")
    private String message;

    @Expose
    @SerializedName(value = "imageURL")
    private String imageURL;

    @Expose
    @SerializedName(value = "templateId")
    private String templateId;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getTemplateId() {
        return templateId;
    }

    public List<List<PlanCard2>> getPlanInfo() {
        return planInfo;
    }

    public ButtonActionWithExtraParams getLink() {
        return link;
    }

    public String getBottomMessage() {
        return bottomMessage;
    }

    /**
     * A list of lists, so the JSON must hold an array of arrays of card objects. The explicit null
     * means an absent key leaves it null.
     */
    @Expose
    @SerializedName(value = "planInfo")
    private List<List<PlanCard2>> planInfo = null;

    @Expose
    @SerializedName(value = "link")
    private ButtonActionWithExtraParams link;

    @Expose
    @SerializedName(value = "bottomMessage")
    private String bottomMessage;

    public String getTextColor() {
        return textColor;
    }

    /**
     * Same key name as WelcomePage's textColor, but bound separately for each template.
     */
    @Expose
    @SerializedName(value = "textColor")
    private String textColor;


}
