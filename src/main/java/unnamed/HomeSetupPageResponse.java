package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageMapInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target of the home setup template pages (top image, signal checklist, billing
 * confirmation, speed test): the page, its page map and the module map, read from the "Page",
 * "PageMap" and "ModuleMap" keys.
 */
public class HomeSetupPageResponse {
    @SerializedName("ResponseInfo")
    @Expose
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    @Expose
    private PageInfo page;

    @SerializedName("PageMap")
    @Expose
    private PageMapInfo pageMap;

    @SerializedName("ModuleMap")
    @Expose
    private PageModuleMapInfo moduleMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PageInfo getPage() {
        return page;
    }

    public PageMapInfo getPageMap() {
        return pageMap;
    }

    public PageModuleMapInfo getModuleMap() {
        return moduleMap;
    }
}
