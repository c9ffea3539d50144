package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a rewards page: its type, texts, links, the rewards it lists and, for the top
 * page, the order of its modules. Keys missing from the payload leave null (false for the flag).
 */
public class RewardsPage2 {

    @Expose
    @SerializedName("pageType")
    private String pageType;

    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("videoUrl")
    private String videoUrl;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    @Expose
    @SerializedName("showTopNotification")
    private boolean showTopNotification;

    @Expose
    @SerializedName("moduleOrder")
    private List<String> moduleOrder;

    @Expose
    @SerializedName("ButtonMap")
    private RewardButtonMap buttonMap;

    @Expose
    @SerializedName("rewards")
    private List<Reward> rewards;

    public String getPageType() {
        return pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isShowTopNotification() {
        return showTopNotification;
    }

    public List<String> getModuleOrder() {
        return moduleOrder;
    }

    public RewardButtonMap getButtonMap() {
        return buttonMap;
    }

    public List<Reward> getRewards() {
        return rewards;
    }
}
