/*
 * Holds plan title strings and page text read from JSON on top of CommonPage. Every field is
 * public, so code can read or overwrite them without going through the getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlanTitles extends CommonPage {

    @SerializedName(value = "felixTitleML")
    public String felixTitleMl;

    /**
     * The string is stored and returned as parsed; no formatting is applied in this class.
     */
    @SerializedName(value = "americaChoicePlanTitleFormat")
    public String americaChoicePlanTitleFormat;

    @SerializedName(value = "americaChoicePlanUnlimitedTitle")
    public String americaChoicePlanUnlimitedTitle;

    @SerializedName(value = "felixTitle")
    public String felixTitle;

    public String getFelixTitleMl() {
        return felixTitleMl;
    }

    public String getAmericaChoicePlanTitleFormat() {
        return americaChoicePlanTitleFormat;
    }

    public String getAmericaChoicePlanUnlimitedTitle() {
        return americaChoicePlanUnlimitedTitle;
    }

    /**
     * These fields are declared below the getters but are mapped the same way, because Gson
     * ignores declaration order.
     */
    @SerializedName(value = "disclaimer")
    public String disclaimer;

    @SerializedName(value = "buttonLabel")
    public String buttonLabel;

    @SerializedName(value = "helpText")
    public String helpText;

    @SerializedName(value = "heading")
    public String heading;

    public String getFelixTitle() {
        return felixTitle;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public String getHelpText() {
        return helpText;
    }

    public String getHeading() {
        return heading;
    }
}
