/*
 * Read-only Gson model of one tab in a TabbedPage8: its title, page type, action type, app
 * context, presentation style, item name, module names and extra parameters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Information retrieved from tabs
 */
public class TabInfo2 {

    @SerializedName("title")
    private String title;
    @SerializedName("pageType")
    private String pageType;
    @SerializedName("actionType")
    private String actionType;
    @SerializedName("appContext")
    private String appContext;
    @SerializedName("presentationStyle")
    private String presentationStyle;
    @SerializedName("itemName")
    private String itemName;
    /**
     * A missing "modules" or "extraParameters" key leaves this list or the map below null rather
     * than empty, so callers should check before iterating.
     */
    @SerializedName("modules")
    private List<String> modules;
    @SerializedName("extraParameters")
    private Map<String, String> extraParameters;

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getActionType() {
        return actionType;
    }

    public String getAppContext() {
        return appContext;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public String getItemName() {
        return itemName;
    }

    public List<String> getModules() {
        return modules;
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }
}
