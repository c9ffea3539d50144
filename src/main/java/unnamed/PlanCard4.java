/*
 * Gson-mapped plan card with a title, subtitle, image URL, price, plan line and subtext as
 * strings, plus a ButtonMap of ActionMap entries. Getters return the parsed values unchanged.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMap;

import java.util.Map;

public class PlanCard4 {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("subtitle")
    private String subtitle;

    @Expose
    @SerializedName("planImageUrl")
    private String planImageUrl;

    @Expose
    @SerializedName("price")
    private String price;

    /**
     * The JSON key uses an underscore, unlike the other keys in this class.
     */
    @Expose
    @SerializedName("plan_line")
    private String planLine;

    @Expose
    @SerializedName("subtext")
    private String subtext;

    /**
     * The only field without Expose, so a Gson instance set to skip unannotated fields would leave
     * it null.
     */
    @SerializedName("ButtonMap")
    private Map<String, ActionMap> buttonMap;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPlanImageUrl() {
        return planImageUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getPlanLine() {
        return planLine;
    }

    public Map<String, ActionMap> getButtonMap() {
        return buttonMap;
    }

    public String getSubtext() {
        return subtext;
    }
}
