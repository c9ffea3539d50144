/*
 * Holds a page's message, heading, title and page type strings, plus a ButtonMap with primary and
 * secondary actions.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ButtonPage {
    @SerializedName(value = "message")
    private String message;
    @SerializedName(value = "screenHeading")
    private String screenHeading;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "pageType")
    private String pageType;
    /**
     * The capitalized "ButtonMap" key is read into ButtonPair7, and it is null if absent.
     */
    @SerializedName(value = "ButtonMap")
    private ButtonPair7 buttonMap;


    public String getPageType() {
        return this.pageType;
    }

    public ButtonPair7 getButtonMap() {
        return this.buttonMap;
    }

    public String getScreenHeading() {
        return this.screenHeading;
    }

    public String getTitle() {
        return this.title;
    }

    public String getMessage() {
        return this.message;
    }
}
