/*
 * Gson model of the landing page: each field is filled from the JSON key named in its annotation
 * and is read through a plain getter. A key missing from the JSON leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;
import java.util.Map;

/**
 * Military suspension landing page: its heading and title, the status choices and the buttons by
 * name ("PrimaryButton", "SecondaryButton").
 */
public class SuspendMilitaryLandingPage {

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("parentPageType")
    private String parentPageType;

    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("presentationStyle")
    private String presentationStyle;

    @SerializedName("title")
    private String title;

    /**
     * The choices for the radio list, in the order the JSON gives them; the list is null when the
     * key is missing, so callers must check for null.
     */
    @SerializedName("radioSelections")
    private List<RadioSelectionItem> radioSelections;

    /**
     * Buttons are looked up by name, such as "PrimaryButton" or "SecondaryButton". The map is null
     * without a "ButtonMap" key, and a name missing from the map returns null.
     */
    @SerializedName("ButtonMap")
    private Map<String, ButtonAction> buttonMap;

    public String getPageType() {
        return pageType;
    }

    public String getParentPageType() {
        return parentPageType;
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

    public List<RadioSelectionItem> getRadioSelections() {
        return radioSelections;
    }

    /**
     * Returns the field's own map object, so changes a caller makes to it are seen by every other
     * reader of this page.
     */
    public Map<String, ButtonAction> getButtonMap() {
        return buttonMap;
    }
}
