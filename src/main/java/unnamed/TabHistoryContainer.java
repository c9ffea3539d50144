/*
 * Wraps the tab history list under the JSON key "tabHistory". The setter lets code build the list
 * before serializing it with Gson.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Contains interactions with tabs
 */
public class TabHistoryContainer {

    @Expose
    @SerializedName("tabHistory")
    private List<TabHistoryEntry> tabHistory;

    public List<TabHistoryEntry> getTabHistory() {
        return tabHistory;
    }

    public void setTabHistory(List<TabHistoryEntry> tabHistory) {
        this.tabHistory = tabHistory;
    }
}
