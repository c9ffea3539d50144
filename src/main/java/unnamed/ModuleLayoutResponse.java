/*
 * Response with a PrepayPage, a ModuleMap read as a ReviewDetailsWrapper and a PageMap read as
 * MergeLineActions; Gson fills each of them from its capitalized key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ModuleLayoutResponse {
    @SerializedName("Page")
    private PrepayPage page;
    @SerializedName("ModuleMap")
    private ReviewDetailsWrapper moduleMap;
    @SerializedName("PageMap")
    private MergeLineActions pageMap;

    public PrepayPage getPage() {
        return page;
    }

    public ReviewDetailsWrapper getModuleMap() {
        return moduleMap;
    }

    public MergeLineActions getPageMap() {
        return pageMap;
    }
}
