/*
 * Describes a takeover page: a TakeoverButtons set, a flexible rewards block with its background
 * color, a list of reward takeovers, a list of message takeovers and a displayOrder of strings.
 * Gson fills it and leaves missing keys null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TakeoverPage {

    @SerializedName("ButtonMap")
    private TakeoverButtons buttonMap;

    @SerializedName("flexibleRewardItems")
    private FlexibleRewards flexibleRewardItems;

    @SerializedName("flexBackgroundColor")
    private String flexBackgroundColor;

    /**
     * Strings with no link checked here to the fields below; a caller can use them to order what
     * it shows.
     */
    @SerializedName("displayOrder")
    private List<String> displayOrder;

    /**
     * The two lists hold different element types, RewardCardWithReward and RewardCardBase, so each
     * is read separately.
     */
    @SerializedName("rewardTakeovers")
    private List<RewardCardWithReward> rewardTakeovers;

    @SerializedName("messageTakeovers")
    private List<RewardCardBase> messageTakeovers;



    public TakeoverButtons getButtonMap() {
        return buttonMap;
    }

    public FlexibleRewards getFlexibleRewardItems() {
        return flexibleRewardItems;
    }

    public String getFlexBackgroundColor() {
        return flexBackgroundColor;
    }

    public List<String> getDisplayOrder() {
        return displayOrder;
    }

    public List<RewardCardWithReward> getRewardTakeovers() {
        return rewardTakeovers;
    }

    public List<RewardCardBase> getMessageTakeovers() {
        return messageTakeovers;
    }
}
