/*
 * One plan entry: title, amount, description, date, preselected and enabled flags held as strings,
 * buttons, a message, a link with extra parameters, image URLs and a plan name. It is used
 * directly in PlanDetailSection lists and as the base of PlanDetailModuleLink, which adds a nested
 * section.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;

import java.util.Map;

public class PlanDetail {

    /**
     * Filled from either title or currentPlanTitle; if both keys appear, the one read last wins.
     */
    @SerializedName(value = "title", alternate = {"currentPlanTitle"}) @Expose
    private String title;

    @SerializedName("amount")
    private String amount;

    @SerializedName("description")
    private String description;

    @SerializedName("date")
    private String date;

    @SerializedName("preSelected")
    private String preSelected;

    /**
     * Both isEnabled and preSelected are strings, so callers compare their text instead of reading
     * booleans.
     */
    @SerializedName("isEnabled")
    private String isEnabled;

    @SerializedName("ButtonMap")
    private Map<String, ActionMap> buttonMap;

    @SerializedName("message") @Expose private String message;
    @SerializedName("link") private ButtonActionWithExtraParams link;
    @SerializedName("imageURL") @Expose private String imageURL;
    @SerializedName("planName") @Expose private String planName;
    @SerializedName("currentPlanImageURL") @Expose private String currentPlanImageURL;

    public String getDate() {
        return date;
    }

    public String getPreSelected() {
        return preSelected;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public Map<String, ActionMap> getButtonMap() {
        return buttonMap;
    }

    public String getIsEnabled() {
        return isEnabled;
    }

    public String getMessage() {
        return message;
    }

    public ButtonActionWithExtraParams getLink() {
        return link;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getPlanName() {
        return planName;
    }

    public String getCurrentPlanImageURL() {
        return currentPlanImageURL;
    }
}
