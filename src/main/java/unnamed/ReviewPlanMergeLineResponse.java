/*
 * Holds the merge-line review response as Gson fills it; each field maps one top-level key, and a
 * key missing from the JSON leaves its field null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;
import java.util.Map;

/**
 * Gson target for the merge-line plan review response. Each module map entry is one line's plan.
 */
public class ReviewPlanMergeLineResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PrepayPage page;

    /**
     * Each entry maps a key taken from the response JSON to one PlanDataModule.
     */
    @SerializedName("ModuleMap")
    private Map<String, PlanDataModule> moduleMap;

    @SerializedName("PageMap")
    private ReviewPlanMergeLinePageMap pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PrepayPage getPage() {
        return page;
    }

    public Map<String, PlanDataModule> getModuleMap() {
        return moduleMap;
    }

    public ReviewPlanMergeLinePageMap getPageMap() {
        return pageMap;
    }
}
