/*
 * Builds a summary header on top of BasePage4. It holds four TitledText2 blocks, for country,
 * dates, mdn and plan, each a nested JSON object with a title and a description. It also holds a
 * bottom message, a progress value and a disclaimer, all returned unchanged by the getters.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SummaryHeader extends BasePage4
{
    @SerializedName("countryTitle")
    @Expose
    private TitledText2 countryTitle;

    @SerializedName("datesTitle")
    @Expose
    private TitledText2 datesTitle;

    @SerializedName("mdnTitle")
    @Expose
    private TitledText2 mdnTitle;

    @SerializedName("planTitle")
    @Expose
    private TitledText2 planTitle;

    @SerializedName("bottomMessage")
    @Expose
    private String bottomMessage;

    /**
     * Reads progressPercentage, while LinesProgress, PlansResponse and ProgressResponse read
     * progressPercent, so a payload using the shorter key leaves this null.
     */
    @SerializedName("progressPercentage")
    @Expose
    private String progressPercentage;


    @SerializedName("disclaimer")
    @Expose
    private String disclaimer;

    public TitledText2 getCountryTitle() {
        return countryTitle;
    }

    public TitledText2 getDatesTitle() {
        return datesTitle;
    }

    public TitledText2 getMdnTitle() {
        return mdnTitle;
    }

    public TitledText2 getPlanTitle() {
        return planTitle;
    }

    public String getBottomMessage() {
        return bottomMessage;
    }

    public String getProgressPercentage() {
        return progressPercentage;
    }

    public String getDisclaimer() {
        return disclaimer;
    }
}
