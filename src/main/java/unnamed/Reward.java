/*
 * Gson-bound data for one reward tile: identifiers, display texts and images, a numeric status and
 * flags, event date strings with their format and time zone, and countdown data given both as a
 * remaining time and as an end-time string with its format. Every field is filled by parsing and
 * then only read, except the countdown-finished flag, which setCountDown can change afterwards.
 * MonthRewardsModule and TicketCountdownModule hold lists of these, and RewardCardWithReward holds
 * one.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Reward {

    @SerializedName("rewardId")
    private String rewardId;

    @SerializedName("redemptionId")
    private String redemptionId;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("header")
    private String header;

    @SerializedName("headerLogoUrl")
    private String headerLogoUrl;

    @SerializedName("imageURL")
    private String imageURL;

    @SerializedName("accessoryImage")
    private String accessoryImage;

    @SerializedName("rewardType")
    private String rewardType;

    @SerializedName("flexTitle")
    private String flexTitle;

    @SerializedName("flexMessage")
    private String flexMessage;

    /**
     * The event date stays raw text, and reading it needs the format and time zone strings from
     * the next two fields.
     */
    @SerializedName("dateOfEvent")
    private String dateOfEvent;

    @SerializedName("dateOfEventDateFormat")
    private String dateOfEventDateFormat;

    @SerializedName("dateOfEventTimeZone")
    private String dateOfEventTimeZone;

    /**
     * Numeric status code, 0 when the key is absent, so a missing status cannot be told apart from
     * an explicit 0.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("specialOffer")
    private boolean specialOffer;

    @SerializedName("greyOutImage")
    private boolean greyOutImage;

    @SerializedName("withTimer")
    private boolean withTimer;

    @SerializedName("timerEyebrow")
    private String timerEyebrow;

    @SerializedName("timerEyebrowAvailableNow")
    private String timerEyebrowAvailableNow;

    /**
     * Primitive long, 0 when absent; the same countdown also arrives as the end-time string and
     * format further down.
     */
    @SerializedName("timeRemaining")
    private long timeRemaining;

    @SerializedName("clickableImage")
    private boolean clickableImage;

    @SerializedName("lockableImage")
    private boolean lockableImage;

    @SerializedName("usedBy")
    private String usedBy;

    /**
     * These three strings stay unparsed, and nothing here keeps them consistent with
     * timeRemaining.
     */
    @SerializedName("clientTimerCalculation")
    private String clientTimerCalculation;

    @SerializedName("rewardCountdownEndTime")
    private String rewardCountdownEndTime;

    @SerializedName("rewardCountdownEndTimeFormat")
    private String rewardCountdownEndTimeFormat;

    /**
     * Untyped map that Gson fills with nested maps, lists, strings, booleans and doubles, so any
     * number comes back as a Double even when it was written as an integer.
     */
    @SerializedName("impressionTrackActionMap")
    private Map<String, Object> impressionTrackActionMap;

    /**
     * Sort key that is 0 when absent, so a reward without it ties with any reward sent with 0.
     */
    @SerializedName("rewardSortId")
    private int rewardSortId;

    /**
     * The only field with a setter, so after setCountDown its value can differ from what was
     * parsed; serializing writes the current value under "countDownFinished".
     */
    @SerializedName("countDownFinished")
    private boolean countDownFinished;

    @SerializedName("newlyRedeemed")
    private boolean newlyRedeemed;

    /**
     * Gson builds this class through its implicit no-arg constructor, so the initializer runs
     * first and 3 stays when the JSON has no "titleMaxLines"; an explicit value replaces it.
     */
    @SerializedName("titleMaxLines")
    private int titleMaxLines = 3;

    /**
     * The JSON key carries an "is" prefix that the field name drops, and the field is false when
     * the key is absent.
     */
    @SerializedName("isVisaCardReward")
    private boolean visaCardReward;

    public String getTimerEyebrow() {
        return timerEyebrow;
    }

    public String getTimerEyebrowAvailableNow() {
        return timerEyebrowAvailableNow;
    }

    public String getRedemptionId() {
        return redemptionId;
    }

    public boolean getNewlyRedeemed() {
        return newlyRedeemed;
    }

    public String getAccessoryImage() {
        return accessoryImage;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getRewardType() {
        return rewardType;
    }

    public int getStatus() {
        return status;
    }

    public String getHeader() {
        return header;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageURL() {
        return imageURL;
    }

    public boolean getSpecialOffer() {
        return specialOffer;
    }

    public boolean getGreyOutImage() {
        return greyOutImage;
    }

    public boolean getWithTimer() {
        return withTimer;
    }

    public long getTimeRemaining() {
        return timeRemaining;
    }

    public boolean getClickableImage() {
        return clickableImage;
    }

    public boolean getLockableImage() {
        return lockableImage;
    }

    public String getUsedBy() {
        return usedBy;
    }

    public String getHeaderLogoUrl() {
        return headerLogoUrl;
    }

    public String getDateOfEvent() {
        return dateOfEvent;
    }

    public String getDateOfEventDateFormat() {
        return dateOfEventDateFormat;
    }

    public String getDateOfEventTimeZone() {
        return dateOfEventTimeZone;
    }

    public String getFlexTitle() {return flexTitle;}

    public String getFlexMessage() {return flexMessage;}

    public String getClientTimerCalculation() {
        return clientTimerCalculation;
    }

    public String getRewardCountdownEndTime() {
        return rewardCountdownEndTime;
    }

    public String getRewardCountdownEndTimeFormat() {
        return rewardCountdownEndTimeFormat;
    }

    public Map<String, Object> getImpressionTrackActionMap() {
        return impressionTrackActionMap;
    }

    public int getRewardSortId() {
        return rewardSortId;
    }

    /**
     * Reads countDownFinished, although the method name matches neither that field nor its JSON
     * key.
     */
    public boolean isCountDown() {
        return countDownFinished;
    }

    /**
     * Changes the flag in place, so every holder of this same Reward instance sees the new value.
     */
    public void setCountDown(boolean b) {
        countDownFinished = b;
    }

    public int getTitleMaxLines() {
        return titleMaxLines;
    }

    public boolean getVisaCardReward() {
        return visaCardReward;
    }

}
