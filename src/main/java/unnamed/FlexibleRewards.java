/*
 * Holds a titled block of rewards with a background image URL and the list of Reward items, filled
 * by Gson from JSON. It also carries two untyped maps used for impression tracking, handed to
 * callers as they were parsed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class FlexibleRewards {

    @SerializedName("title")
    private String title;

    @SerializedName("backgroundURL")
    private String backgroundURL;

    @SerializedName("rewardItems")
    private List<Reward> rewardItems;

    /**
     * Values are typed Object, so Gson fills them with its default types for JSON values, for
     * example numbers as Double and nested objects as maps.
     */
    @SerializedName("impressionTrackActionMap")
    private Map<String, Object> impressionTrackActionMap;

    @SerializedName("impressionTrackStateMap")
    private Map<String, Object> impressionTrackStateMap;

    public String getTitle() {
        return title;
    }

    public String getBackgroundURL() {
        return backgroundURL;
    }

    public List<Reward> getRewardItems() {
        return rewardItems;
    }

    public Map<String, Object> getImpressionTrackActionMap() {
        return impressionTrackActionMap;
    }

    public Map<String, Object> getImpressionTrackStateMap() {
        return impressionTrackStateMap;
    }
}
