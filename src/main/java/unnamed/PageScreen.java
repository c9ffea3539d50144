/*
 * Gson model of a screen description: display strings, a progress value kept as text, a list of
 * selection options and a map of named button actions. The getters hand back the parsed fields
 * unchanged, so callers must handle null for any key the payload omits.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;
import java.util.List;

public class PageScreen {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("pageType")
    private String pageType;

    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;

    @Expose
    @SerializedName("presentationStyle")
    private String presentationStyle;

    /**
     * Kept as a string; nothing here parses it into a number.
     */
    @Expose
    @SerializedName("progressPercent")
    private String progressPercent;

    /**
     * Gson fills this list from whichever of the four names appears in the JSON, the last one read
     * winning; on output it is written under selectedEffectiveDateIndex.
     */
    @Expose
    @SerializedName(alternate = {"mixAndMatchPlanList", "eligibleParents", "radioList"}, value = "selectedEffectiveDateIndex")
    private List<SelectionOption> selectionOptions;

    @Expose
    @SerializedName("ButtonMap")
    private HashMap<String, ButtonActionWithExtraParams> buttonMap;


    public String getProgressPercent() {
        return progressPercent;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public List<SelectionOption> getSelectionOptions() {
        return selectionOptions;
    }

    public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }
}
