/*
 * Carries a reward message screen: page type, heading, title, message text, image URL, a
 * RewardButtons set, an optional Reward, analytics pairs, presentation style and sub-message,
 * filled by Gson. toString reflects over every field, but equals and hashCode use eight of them
 * and leave out reward and subMessage. Two messages differing only in those two fields compare
 * equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class RewardMessage {

    /**
     * A public no-argument constructor that sets nothing; every field is null until Gson fills it.
     */
    public RewardMessage() {

    }

    @SerializedName("pageType")
    private String pageType;
    @SerializedName("screenHeading")
    private String screenHeading;
    @SerializedName("title")
    private String title;
    /**
     * The JSON key is message while the field and getter use msg.
     */
    @SerializedName("message")
    private String msg;
    @SerializedName("imageURL")
    private String imageURL;
    /**
     * Parsed into RewardButtons, so its equality and hash include only that class's seven compared
     * buttons.
     */
    @SerializedName("ButtonMap")
    private RewardButtons buttonMap;
    @SerializedName("reward")
    private Reward reward;
    /**
     * Unlike the Object-valued tracking maps elsewhere, values here must be strings in the JSON
     * for Gson to parse them.
     */
    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;
    @SerializedName("presentationStyle")
    private String presentationStyle;
    @SerializedName("subMessage")
    private String subMessage;

    public String getPageType() {
        return pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getImageURL() {
        return imageURL;
    }

    public RewardButtons getButtonMap() {
        return buttonMap;
    }

    public Reward getReward() {
        return reward;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Eight fields hashed in a fixed order, the same ones equals compares; reward and subMessage
     * do not affect the hash.
     */
    public int hashCode() {
        return (new HashCodeBuilder()).append(pageType)
                .append(screenHeading).append(title).append(msg)
                .append(imageURL).append(buttonMap).append(analyticsData)
                .append(presentationStyle)
                .toHashCode();
    }

    /**
     * Null and any class other than RewardMessage, subclasses included, give false before the
     * cast.
     */
    public boolean equals(Object o) {
        if(o == null) {
            return false;
        } else if(o.getClass() != this.getClass()) {
            return false;
        }
        RewardMessage other = (RewardMessage) o;
        // Compares eight fields in the hashCode order; buttonMap goes through
        // RewardButtons.equals.
        return (new EqualsBuilder())
                .append(pageType, other.pageType)
                .append(screenHeading, other.screenHeading).append(title, other.title).append(msg, other.msg)
                .append(imageURL, other.imageURL).append(buttonMap, other.buttonMap).append(analyticsData, other.analyticsData)
                .append(presentationStyle, other.presentationStyle)
                .isEquals();
    }
}
