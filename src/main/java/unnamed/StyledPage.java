/*
 * Gson page model that adds colors, extra text blocks, image data, button actions, analytics
 * values and timer settings to the base Page. All values are filled by deserialization and exposed
 * only through getters. AgreementPage extends this class and overrides getMessage, so its msg key
 * takes precedence over the message value held here.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.Page;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class StyledPage extends Page {
    @SerializedName("timerFormat")
    private String timerFormat;

    @SerializedName("buttonColor")
    private String buttonColor;

    @SerializedName("titleColor")
    private String titleColor;

    @SerializedName("bgColor")
    private String bgColor;

    @SerializedName("messageColor")
    private String messageColor;

    @SerializedName("countColor")
    private String countColor;

    @SerializedName("buttonColorPrimary")
    private String buttonColorPrimary;

    @SerializedName("buttonColorSecondary")
    private String buttonColorSecondary;

    @SerializedName("buttonColorDisabled")
    private String buttonColorDisabled;

    /**
     * Parsing accepts both buttonTextColorDisable and buttonTextColorDisabled, while serialization
     * writes the shorter buttonTextColorDisable key.
     */
    @SerializedName(
        alternate = {"buttonTextColorDisabled"},
        value = "buttonTextColorDisable"
    )
    private String buttonTextColorDisable;

    @SerializedName("afterTitle")
    private String afterTitle;

    @SerializedName("afterMessage")
    private String afterMessage;

    @SerializedName("bottomTitle")
    private String bottomTitle;

    @SerializedName("afterBottomTitle")
    private String afterBottomTitle;

    @SerializedName("bottomMessage")
    private String bottomMessage;

    /**
     * bottomMessage1 is read from its own key, and neither it nor bottomMessage falls back to the
     * other.
     */
    @SerializedName("bottomMessage1")
    private String bottomMessage1;

    @SerializedName("afterBottomMessage")
    private String afterBottomMessage;

    @SerializedName("bottomTitleColor")
    private String bottomTitleColor;

    @SerializedName("bottomMessageColor")
    private String bottomMessageColor;

    /**
     * Uses the same capitalized ButtonMap key as DeviceSelectionPage2, with actions looked up by
     * their map keys.
     */
    @SerializedName("ButtonMap")
    private Map<String, ButtonActionWithExtraParams> buttonMap;

    /**
     * AgreementPage.getMsg falls back to this value when its own msg key is absent.
     */
    @SerializedName("message")
    private String message;

    @SerializedName("imageURL")
    private String imageURL;

    @SerializedName("imageFormat")
    private String imageFormat;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;

    /**
     * As a primitive long, a missing remainingTime reads as 0. This class does not fix its unit.
     */
    @SerializedName("remainingTime")
    private long remainingTime;

    /**
     * Both timer flags default to false when absent, and nothing here stops both from being true
     * at once.
     */
    @SerializedName("useFeedTimer")
    private boolean useFeedTimer;

    @SerializedName("useOldTimer")
    private boolean useOldTimer;

    /**
     * The page carries its own ResponseInfo key, separate from the top-level one that
     * PageResponse13 and PageWithMapResponse2 read.
     */
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public boolean isUseOldTimer() {
        return useOldTimer;
    }

    public ResponseInfo getResponseInfo() {
        return this.responseInfo;
    }

    public Map<String, ButtonActionWithExtraParams> getButtonMap() {
        return this.buttonMap;
    }

    /**
     * Returns the raw message value. AgreementPage overrides this method to prefer its msg key.
     */
    public String getMessage() {
        return this.message;
    }

    public String getImageURL() {
        return this.imageURL;
    }

    public String getImageFormat() {
        return this.imageFormat;
    }

    public Map<String, String> getAnalyticsData() {
        return this.analyticsData;
    }

    /**
     * Returns 0 both when the key was missing and when it was sent as zero.
     */
    public long getRemainingTime() {
        return this.remainingTime;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public boolean isUseFeedTimer() {
        return this.useFeedTimer;
    }

    public String getTimerFormat() {
        return this.timerFormat;
    }

    public String getButtonColor() {
        return this.buttonColor;
    }

    public String getTitleColor() {
        return this.titleColor;
    }

    public String getBgColor() {
        return this.bgColor;
    }

    public String getMessageColor() {
        return this.messageColor;
    }

    public String getCountColor() {
        return this.countColor;
    }

    public String getButtonColorPrimary() {
        return this.buttonColorPrimary;
    }

    public String getButtonColorSecondary() {
        return this.buttonColorSecondary;
    }

    public String getButtonColorDisabled() {
        return this.buttonColorDisabled;
    }

    /**
     * Returns whichever of the two accepted keys was parsed.
     */
    public String getButtonTextColorDisable() {
        return this.buttonTextColorDisable;
    }

    public String getAfterTitle() {
        return this.afterTitle;
    }

    public String getAfterMessage() {
        return this.afterMessage;
    }

    public String getBottomTitle() {
        return this.bottomTitle;
    }

    public String getAfterBottomTitle() {
        return this.afterBottomTitle;
    }

    public String getBottomMessage() {
        return this.bottomMessage;
    }

    public String getAfterBottomMessage() {
        return this.afterBottomMessage;
    }

    public String getBottomTitleColor() {
        return this.bottomTitleColor;
    }

    public String getBottomMessageColor() {
        return this.bottomMessageColor;
    }

    public String getBottomMessage1() {
        return this.bottomMessage1;
    }
}
