/*
 * Response body carrying two Gson-bound objects, "Page" as a DisclaimerSection and "ModuleMap" as
 * RecommenderLines. Either field stays null when its key is absent from the JSON.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AltModulePageResponse extends BaseResponse4 {

    @Expose
    @SerializedName(value = "Page")
    private DisclaimerSection page;

    @Expose
    @SerializedName(value = "ModuleMap")
    private RecommenderLines moduleMap;

    public DisclaimerSection getPage() {
        return page;
    }

    public RecommenderLines getModuleMap() {
        return moduleMap;
    }
}
