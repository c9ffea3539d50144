/*
 * Gson model of a page the client may dismiss: page type, heading, title and a button map of
 * ButtonActionWithExtraParams keyed by button name.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;

public class DismissiblePage {
    @Expose
    @SerializedName("pageType")
    private String pageType;

    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Reads the map from either "ButtonMap" or "buttonMap"; when serializing, Gson writes only
     * "ButtonMap".
     */
    @Expose
    @SerializedName(value = "ButtonMap", alternate = { "buttonMap" })
    private HashMap<String, ButtonActionWithExtraParams> buttonMap;

    @SerializedName("dismissPage")
    private boolean dismissPage;

    public String getPageType() {
        return pageType;
    }

    public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    public String getTitle() {
        return title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public boolean isDismissPage() {
        return dismissPage;
    }
}
