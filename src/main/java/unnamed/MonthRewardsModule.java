/*
 * Gson-bound module that holds a list of rewards with one shared button map, a credits amount,
 * title, description, message and empty-state texts, and a list of plain links. RewardsPage uses
 * this one type for two separate sections, its monthly rewards and its together rewards.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MonthRewardsModule {

    @SerializedName("Links")
    private List<PlainButtonAction2> links;

    /**
     * Primitive double, so a missing "credits" key leaves 0.0 rather than null.
     */
    @SerializedName("credits")
    private double credits;

    @SerializedName("rewards")
    private List<Reward> rewards;

    @SerializedName("ButtonMap")
    private RewardButtonMap buttonMap;

    @SerializedName("noRewardText")
    private String noRewardText;

    @SerializedName("description")
    private String description;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("moduleName")
    private String moduleName;


    public String getTitle() {
        return title;
    }

    public double getCredits() {
        return credits;
    }

    /**
     * Null when the key is absent and empty for an empty JSON array, so callers must handle both.
     */
    public List<Reward> getRewards() {
        return rewards;
    }

    public RewardButtonMap getButtonMap() {
        return buttonMap;
    }

    public String getMessage() {
        return message;
    }

    public String getDescription() {
        return description;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getNoRewardText() {
        return noRewardText;
    }

    /**
     * Elements are parsed as the declared PlainButtonAction2 type, so subtype fields such as those
     * in OfferDetailsLinks are not read here.
     */
    public List<PlainButtonAction2> getLinks() {
        return links;
    }

}
