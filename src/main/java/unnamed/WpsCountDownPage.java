/*
 * Gson page model for a WPS countdown screen: headings and messages for the device search, a
 * button map and timer settings. The times arrive as text, so the reader must parse them before
 * doing any arithmetic.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;

public class WpsCountDownPage{

	@SerializedName("pageType")
	private String pageType;

	@SerializedName("title")
	private String title;

	@SerializedName("message")
	private String message;

	@SerializedName("screenHeading")
	private String screenHeading;

    @SerializedName("wpsDeviceMessage")
    private String wpsDeviceMessage;

    @SerializedName("wpsDeviceSearchMessage")
    private String wpsDeviceSearchMessage;

	@Expose
	@SerializedName(value = "ButtonMap", alternate = {"buttonMap"})
	private HashMap<String, ButtonActionWithExtraParams> buttonMap;

    /**
     * Total, remaining and interval times are held as text exactly as received; no units or
     * parsing are applied here.
     */
    @SerializedName("totalTime")
    private String totalTime;

    @SerializedName("timeRemaining")
    private String timeRemaining;

    /**
     * A primitive flag, so a missing key reads as false.
     */
    @SerializedName("clearTimer")
    private boolean clearTimer;

    @SerializedName("intervalTime")
    private String intervalTime;

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getWpsDeviceMessage() {
        return wpsDeviceMessage;
    }

    public String getWpsDeviceSearchMessage() {
        return wpsDeviceSearchMessage;
    }

    public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public boolean isClearTimer() {
        return clearTimer;
    }

    public String getIntervalTime() {
        return intervalTime;
    }
}
