/*
 * Gson model of one menu entry: name, image names, search key and name, a highlight color and an
 * action read from key ActionMap.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class NavigationMenuItem {

    /**
     * These five text fields default to "" when their keys are missing, so their getters return
     * empty strings rather than null.
     */
    @SerializedName("name")
    private String name = "";

    @SerializedName("imageName")
    private String imageName = "";

    @SerializedName("altImageName")
    private String altImageName = "";

    @SerializedName("searchKey")
    private String searchKey = "";

    @SerializedName("searchName")
    private String searchName = "";

    /**
     * Unlike the text fields above, highlightedColor and actionMap have no default and are null
     * when absent.
     */
    @SerializedName("highlightedColor")
    private String highlightedColor;

    @SerializedName("ActionMap")
    private ButtonActionWithExtraParams actionMap;

    public String getName() {
        return name;
    }

    public String getImageName() {
        return imageName;
    }

    public String getAltImageName() {
        return altImageName;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public String getSearchName() {
        return searchName;
    }

    public ButtonActionWithExtraParams getActionMap() {
        return actionMap;
    }

    public String getHighlightedColor() {
        return highlightedColor;
    }
}
