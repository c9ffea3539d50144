/*
 * Read-only Gson model of the page block in ExpressStoreResponse: page type, title, message,
 * screen heading and two buttons.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Retrieved information with general page display
 */
public class PageInfo7 {

    @SerializedName("pageType")
    private String pageType;
    @SerializedName("title")
    private String title;
    /**
     * Accepts either "msg" or "message" from the payload and writes the value back as "msg".
     */
    @SerializedName(value = "msg", alternate = "message")
    private String msg;
    @SerializedName("screenHeading")
    private String screenHeading;
    @SerializedName("ButtonMap")
    private ButtonMap9 buttonMap;

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }


    public String getScreenHeading() {
        return screenHeading;
    }

    public String getMsg() {
        return msg;
    }

    public ButtonMap9 getButtonMap() {
        return buttonMap;
    }
}
