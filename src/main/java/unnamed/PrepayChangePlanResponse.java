package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Gson shape of the current plan (and mobile hotspot plan) tab response: the page, the module map
 * with the current plan and its details, and the page map with the plan details page and the
 * confirm page.
 */
public class PrepayChangePlanResponse {

    @SerializedName("Page")
    private PrepayPage page;

    @SerializedName("ModuleMap")
    private PlanPageResponse module;

    @SerializedName("PageMap")
    private PlanActionsResponse pageMap;

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public PrepayPage getPage() {
        return page;
    }

    public PlanPageResponse getModule() {
        return module;
    }

    public PlanActionsResponse getPageMap() {
        return pageMap;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
