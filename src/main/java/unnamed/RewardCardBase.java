/*
 * Gson-bound base for reward cards, holding an id, a title, a message, a background image address,
 * a dismiss action and an impression tracking map. RewardCardWithReward extends it with one nested
 * Reward, and Gson fills the inherited fields from the same JSON object as the subclass's own.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.Map;

public class RewardCardBase {

    /**
     * The JSON key is "id", although the field and its getter use the name rewardId.
     */
    @SerializedName("id")
    private String rewardId;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("backgroundURL")
    private String backgroundUrl;

    @SerializedName("dismissRewardCard")
    private ButtonActionWithExtraParams dismissRewardCard;

    /**
     * Gson fills this untyped map with nested maps, lists, strings, booleans and doubles.
     */
    @SerializedName("impressionTrackActionMap")
    private Map<String, Object> impressionTrackActionMap;

    public String getRewardId() {
        return rewardId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public ButtonActionWithExtraParams getDismissRewardCard() {
        return dismissRewardCard;
    }

    public Map<String, Object> getImpressionTrackActionMap() {
        return impressionTrackActionMap;
    }
}
