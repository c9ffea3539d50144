/*
 * Holds one information page read from JSON: page type, title, heading, two text blocks and a
 * ButtonMapPrimary. It has getters only and no equals or hashCode, so instances compare by
 * identity.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Information Item used for all Info Pages
 */
public class InformationItem {

    @Expose
    @SerializedName("pageType")
    private String pageType;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("ButtonMap")
    private ButtonMapPrimary buttonMap;

    /**
     * The JSON key "text2" feeds secondText and "text1" feeds firstText, so the field order here
     * does not follow the key numbering.
     */
    @Expose
    @SerializedName("text2")
    private String secondText;

    @Expose
    @SerializedName("text1")
    private String firstText;

    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;

    public String getPageType() {
        return pageType;
    }

    public String getFirstText() {
        return firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public ButtonMapPrimary getButtonMap() {
        return buttonMap;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getTitle() {
        return title;
    }
}
