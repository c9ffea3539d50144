/*
 * Holds a whole reward page: the list of RewardElement sections, analytics pairs, page type,
 * heading, presentation style, a two-button TicketButtonMap2, the selected reward id and two
 * refresh flags. Gson fills it from JSON; the class adds no logic beyond getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class RewardPage {

    /**
     * Public no-argument constructor that sets nothing, leaving every field at its default until
     * Gson fills it.
     */
    public RewardPage() {

    }

    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;
    /**
     * The JSON key is rewardElements while the field and getter use elements; the list is null if
     * the key is absent.
     */
    @SerializedName("rewardElements")
    private List<RewardElement> elements;
    /**
     * Both booleans on this page are primitives, so a missing key reads as false.
     */
    @SerializedName("hideTopNotification")
    private boolean hideTopNotification;
    @SerializedName("tabToRefresh")
    private String tabToRefresh;
    @SerializedName("countdownEndsOffersRefresh")
    private boolean countdownEndsOffersRefresh;
    /**
     * Read as TicketButtonMap2, which has only two buttons, so other buttons sent under this key
     * are not kept.
     */
    @SerializedName("ButtonMap")
    private TicketButtonMap2 buttonMap;
    @SerializedName("userSelectedRewardId")
    private String userSelectedRewardId;

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("presentationStyle")
    private String presentationStyle;

    @SerializedName("screenHeading")
    private String screenHeading;

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public String getPageType() {
        return pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public TicketButtonMap2 getButtonMap() {
        return buttonMap;
    }

    public List<RewardElement> getElements() {
        return elements;
    }

    public String getTabToRefresh() {
        return tabToRefresh;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public boolean isCountdownEndsOffersRefresh() {
        return countdownEndsOffersRefresh;
    }

    public String getUserSelectedRewardId() {
        return userSelectedRewardId;
    }

    public boolean isHideTopNotification() {
        return hideTopNotification;
    }

}
