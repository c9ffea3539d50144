/*
 * Header model with title, message, heading, page type and device message strings, plus a map from
 * keys to button actions. All of it is read-only after Gson parsing.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;

public class PageHeader {
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    @SerializedName("screenHeading")
    private String screenHeading;
    @SerializedName("pageType")
    private String pageType;
    @SerializedName("deviceMessage")
    private String deviceMessage;

    /**
     * Read from either ButtonMap or buttonMap. The getter returns this same HashMap, so a change
     * made through it is seen by every other code holding this header.
     */
    @Expose
    @SerializedName(value = "ButtonMap", alternate = "buttonMap")
    private HashMap<String, ButtonActionWithExtraParams> buttonMap;

    public String getPageType() {
        return pageType;
    }

    public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDeviceMessage() {
        return deviceMessage;
    }

    public String getScreenHeading() {
        return screenHeading;
    }
}
