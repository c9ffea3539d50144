/*
 * BasePage7 model for a tabbed page: the selected tab index, the beacon entries from "beaconids"
 * and the tabs from "tab".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tabbed page data
 */
public class TabbedPage8  extends BasePage7{

    /**
     * A boxed Integer that is null when the key is absent, so unboxing it directly throws a
     * NullPointerException.
     */
    @SerializedName("currentTabIndex")
    private Integer currentTabIndex;
    @SerializedName("beaconids")
    private List<BeaconInfo> beaconids;
    @SerializedName("tab")
    private List<TabInfo2> tabs;

    public Integer getCurrentTabIndex() {
        return currentTabIndex;
    }

    public List<BeaconInfo> getBeaconids() {
        return beaconids;
    }

    public List<TabInfo2> getTabs() {
        return tabs;
    }
}
