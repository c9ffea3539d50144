/*
 * Maps a page with a heading, a title, three message strings and a two-button DualButtonMap from
 * Gson keys into private fields with getters. The JSON key "messageActiveMilitary" lands in
 * militaryMessage. No equals or hashCode is defined, so two pages are equal only when they are the
 * same object, and their button maps also compare by identity.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MilitaryPage {

    @Expose
    @SerializedName("pageType")
    private String pageType;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;

    @Expose
    @SerializedName("ButtonMap")
    private DualButtonMap buttonMap;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("messageActiveMilitary")
    private String militaryMessage;

    @Expose
    @SerializedName("message2")
    private String message2;

    public String getPageType() {
        return pageType;
    }

    public DualButtonMap getButtonMap() {
        return buttonMap;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getMilitaryMessage() {
        return militaryMessage;
    }

    public String getMessage2() {
        return message2;
    }

    public String getScreenHeading() {
        return screenHeading;
    }
}
