/*
 * Holds a navigation target read from JSON by Gson: a title with optional prefix and postfix, page
 * and action types, a presentation style and a map of extra string parameters. There are no
 * setters or constructor, so Gson fills the fields by reflection. The getters return each stored
 * value as it was read, or null where the key was absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ActionTarget
{
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("titlePrefix")
    @Expose
    private String titlePrefix;
    @SerializedName("titlePostfix")
    @Expose
    private String titlePostfix;

    @SerializedName("pageType")
    @Expose
    private String pageType;

    @SerializedName("actionType")
    @Expose
    private String actionType;
    @SerializedName("presentationStyle")
    @Expose
    private String presentationStyle;

    @SerializedName("extraParameters")
    private Map<String, String> extraParameters;

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlePrefix() {
        return titlePrefix;
    }

    public String getTitlePostfix() {
        return titlePostfix;
    }

    public String getPageType() {
        return pageType;
    }

    public String getActionType() {
        return actionType;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }
}
