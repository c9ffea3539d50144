/*
 * Gson-mapped page of the ticket hold error, with a getter per field. Each field is filled from
 * the JSON key in its annotation, so "msg" and the capitalised "ButtonMap" must match the payload
 * exactly; keys that are missing leave the field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * "Page" of the ticket hold error: the page fields, its buttons and the reward it is about.
 */
public class RewardPage2 {
    @SerializedName("pageType")
    private String pageType;
    @SerializedName("screenHeading")
    private String screenHeading;
    @SerializedName("presentationStyle")
    private String presentationStyle;
    @SerializedName("title")
    private String title;
    @SerializedName("msg")
    private String msg;
    @SerializedName("ButtonMap")
    private RewardButtons buttonMap;
    @SerializedName("rewardInfo")
    private Reward rewardInfo;

    public String getPageType() {
        return pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public RewardButtons getButtonMap() {
        return buttonMap;
    }

    public Reward getRewardInfo() {
        return rewardInfo;
    }
}
