/*
 * Gson target with four top-level blocks, each left null when its key is absent.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;
import com.cybemex.mobilefirst.westworld.net.tos.common.PageInfo;
import com.cybemex.mobilefirst.westworld.net.tos.common.PageMapInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for the home setup pages built from a page and its page map (checklist, media list).
 */
public class PageResponse26 {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PageInfo pageInfo;

    @SerializedName("PageMap")
    private PageMapInfo pageMapInfo;

    @SerializedName("ModuleMap")
    private PageModuleMapInfo moduleMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public PageMapInfo getPageMapInfo() {
        return pageMapInfo;
    }

    public PageModuleMapInfo getModuleMap() {
        return moduleMap;
    }
}
