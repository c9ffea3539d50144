/*
 * Gson model for the travel pass page, pairing the page data with a module map that holds the
 * estimated-cost module.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TravelPassPageData{
    @SerializedName("Page")
    PrepayPage page;
    @SerializedName("ModuleMap")
    TravelPassCostHolder moduleMap;

    public PrepayPage getPage() {
        return page;
    }

    public TravelPassCostHolder getModuleMap() {
        return moduleMap;
    }
}
