/*
 * Represents one plan choice, such as an entry in PlansResponse's list. It has flags for
 * recommendation, current-plan display and disabling the primary or secondary action, plus titles
 * with their colours, a name and a description. It also has a PriceLine price, a disclaimer,
 * advisories, a learn-more link, a LinkSection2 of features, selected rates and request
 * parameters. Gson fills everything by key. The four booleans default to false when absent, object
 * and list fields default to null, and the getters return the stored values without checks or
 * copies.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class PlanOption3
{
    /**
     * The JSON key has the is prefix but the field drops it, and the getter isRecommendedPlan()
     * puts it back. Serialization writes isRecommendedPlan, the SerializedName, rather than the
     * field name.
     */
    @Expose
    @SerializedName("isRecommendedPlan")
    private boolean recommendedPlan;

    @Expose
    @SerializedName("displayCurrentPlan")
    private boolean displayCurrentPlan;

    /**
     * Gson also reads string values for these boolean flags: "true" and "TRUE" both give true
     * because Boolean.parseBoolean ignores case, while "1" gives false.
     */
    @Expose
    @SerializedName("disablePrimary")
    private boolean disablePrimary;

    @Expose
    @SerializedName("disableSecondary")
    private boolean disableSecondary;

    @Expose
    @SerializedName("recommendedTitle")
    private String recommendedTitle;

    /**
     * Colours stay as strings in the server's format, and nothing here checks or converts them.
     */
    @Expose
    @SerializedName("recommendedTitleColor")
    private String recommendedTitleColor;

    @Expose
    @SerializedName("planName")
    private String planName;

    @Expose
    @SerializedName("description")
    private String description;


    @Expose
    @SerializedName("currentPlanTitle")
    private String currentPlanTitle;

    @Expose
    @SerializedName("currentPlanTextColor")
    private String currentPlanTextColor;

    @Expose
    @SerializedName("planPrice")
    private PriceLine planPrice;

    @Expose
    @SerializedName("disclaimer")
    private String disclaimer;

    /**
     * Null rather than empty when advisoryList is absent, so callers that iterate it must check
     * for null first.
     */
    @Expose
    @SerializedName("advisoryList")
    private List<StatusMessage> advisoryList;

    @Expose
    @SerializedName("learnMoreLink")
    private ButtonActionWithExtraParams learnMoreLink;

    @Expose
    @SerializedName("features")
    private LinkSection2 features;

    @Expose
    @SerializedName("selectedRates")
    private PlanLinkGroup selectedRates;

    /**
     * Read from the requestParams key into an OfferInfo object, and the getter returns that same
     * instance.
     */
    @Expose
    @SerializedName("requestParams")
    private OfferInfo requestParams;

    public boolean isRecommendedPlan() {
        return recommendedPlan;
    }

    public String getRecommendedTitle() {
        return recommendedTitle;
    }

    public String getRecommendedTitleColor() {
        return recommendedTitleColor;
    }

    public String getPlanName() {
        return planName;
    }

    public String getDescription() {
        return description;
    }

    public PriceLine getPlanPrice() {
        return planPrice;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public ButtonActionWithExtraParams getLearnMoreLink() {
        return learnMoreLink;
    }

    public LinkSection2 getFeatures() {
        return features;
    }

    public PlanLinkGroup getSelectedRates() {
        return selectedRates;
    }

    public OfferInfo getRequestParams() {
        return requestParams;
    }

    public List<StatusMessage> getAdvisoryList() {
        return advisoryList;
    }

    public boolean isDisplayCurrentPlan() {
        return displayCurrentPlan;
    }

    public boolean isDisablePrimary() {
        return disablePrimary;
    }

    public boolean isDisableSecondary() {
        return disableSecondary;
    }

    public String getCurrentPlanTitle() {
        return currentPlanTitle;
    }

    public String getCurrentPlanTextColor() {
        return currentPlanTextColor;
    }
}
