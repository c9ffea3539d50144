/*
 * Binds a page's type, presentation style, heading, tab actions and a map of named button actions
 * from JSON through Gson, and returns each through a getter.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;
import java.util.Map;

public class PageConfig {

    public String getPageType() {
        return pageType;
    }

    @SerializedName("pageType") @Expose String pageType;

    /**
     * Returns the map read from the capitalised ButtonMap key.
     */
    public Map<String, ButtonActionWithExtraParams> getButtonActionMap() {
        return buttonMap;
    }

    /**
     * Map keys are the JSON object's property names, and each maps to its parsed action.
     */
    @SerializedName("ButtonMap") @Expose Map<String, ButtonActionWithExtraParams> buttonMap;
    public String getPresentationStyle() {
        return presentationStyle;
    }

    @SerializedName("presentationStyle") @Expose String presentationStyle;

    public List<ButtonAction> getTab() {
        return tab;
    }

    @SerializedName("tab") @Expose List<ButtonAction> tab;

    public String getScreenHeading() {
        return screenHeading;
    }

    @SerializedName("screenHeading") @Expose String screenHeading;
}
