/*
 * Top-level shape of a cost breakdown reply: the common "Page" object plus a "ModuleMap" that
 * holds the cost breakdown module.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MergeLineCostBreakdownResponse {
    @SerializedName("ModuleMap")
    private MergeLineCostBreakdownMap moduleMap;
    @SerializedName("Page")
    private PrepayPage page;

    public PrepayPage getPage() {
        return page;
    }

    public MergeLineCostBreakdownMap getModuleMap() {
        return moduleMap;
    }
}
