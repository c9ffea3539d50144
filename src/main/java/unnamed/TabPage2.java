/*
 * Models a tabbed page with a list of TabInfo tabs, the current tab's index, heading and message
 * strings, and a ButtonMap holding a select-link tab. currentTabIndex is an int that reads 0 when
 * absent, and nothing here checks it against the tab list. A caller indexing getTab() must confirm
 * that the list is non-null and the index in range.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TabPage2 {
    @Expose
    @SerializedName(value = "tab")
    private List<TabInfo> tab;
    @Expose
    @SerializedName(value = "pageType")
    private String pageType;
    @Expose
    @SerializedName(value = "screenHeading")
    private String screenHeading;
    @Expose
    @SerializedName(value = "message2")
    private String message2;
    @Expose
    @SerializedName(value = "message1")
    private String message1;
    @Expose
    @SerializedName(value = "ButtonMap")
    private SelectLinkButtons buttonMap;
    @Expose
    @SerializedName(value = "currentTabIndex")
    private int currentTabIndex;

    public String getPageType() {
        return this.pageType;
    }

    public SelectLinkButtons getButtonMap() {
        return this.buttonMap;
    }

    public List<TabInfo> getTab() {
        return this.tab;
    }

    public String getMessage1() {
        return this.message1;
    }

    public String getMessage2() {
        return this.message2;
    }

    public String getScreenHeading() {
        return this.screenHeading;
    }

    public int getCurrentTabIndex() {
        return this.currentTabIndex;
    }
}
