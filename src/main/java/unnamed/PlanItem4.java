/*
 * Describes a plan entry: an id, titles, a price and its footer, a message, an underline setting,
 * a current-plan value and an action. None of the fields carry @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation leaves every field null. A default Gson fills each field by
 * its SerializedName.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class PlanItem4
{
    @SerializedName("id")
    private String id;

    @SerializedName("planTitle")
    private String planTitle;

    @SerializedName("title")
    private String title;

    @SerializedName("planPrice")
    private String planPrice;

    @SerializedName("priceFooter")
    private String priceFooter;

    @SerializedName("planMessage")
    private String planMessage;

    /**
     * Stored as a string, so JSON true becomes "true". isPlanPriceUnderline() returns that string,
     * which callers must compare rather than test as a boolean.
     */
    @SerializedName("isPlanPriceUnderline")
    private String planPriceUnderline;

    @SerializedName("actionMap")
    private ButtonActionWithExtraParams actionMap;

    /**
     * Also a string rather than a boolean, so a JSON true or false arrives as "true" or "false".
     */
    @SerializedName("currentPlan")
    private String currentPlan;


    public ButtonActionWithExtraParams getActionMap() {
        return actionMap;
    }

    public String getPlanMessage() {
        return planMessage;
    }

    public String isPlanPriceUnderline() {
        return planPriceUnderline;
    }

    public String getId() {
        return id;
    }

    public String getPlanPrice() {
        return planPrice;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getPriceFooter() {
        return priceFooter;
    }

    public String getCurrentPlan() {
        return currentPlan;
    }
}
