/*
 * Gson holder for the review-order response: the required "Page" object plus an optional
 * "ModuleMap" that may be null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ReviewOrderJson {

    @SerializedName(value = "Page")
    private ReviewOrderPage page;
    @SerializedName(value = "ModuleMap")
    private ModuleMapJson moduleMap;

    public ReviewOrderPage getPage() {
        return page;
    }

    public ModuleMapJson getModuleMap() {
        return moduleMap;
    }
}
