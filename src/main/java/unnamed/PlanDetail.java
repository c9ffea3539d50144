package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;

import java.util.Map;

public class PlanDetail {

    @SerializedName("title")
    private String title;

    /**
     * Amount and date stay raw text, and nothing here parses them as numbers or dates.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("description")
    private String description;

    @SerializedName("date")
    private String date;

    /**
     * preSelected and isEnabled are string flags, and both are null when their key is missing.
     */
    @SerializedName("preSelected")
    private String preSelected;

    @SerializedName("isEnabled")
    private String isEnabled;

    /**
     * The ButtonMap key is capitalised and matched case-sensitively.
     */
    @SerializedName("ButtonMap")
    private Map<String, ActionMap> buttonMap;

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
}
