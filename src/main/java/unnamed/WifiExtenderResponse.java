package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.Page;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageMapInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target of the Wi-Fi extender page: the extender page, its page map and the module map, read
 * from the "Page", "PageMap" and "ModuleMap" keys like the other home setup template pages.
 */
public class WifiExtenderResponse {
    @SerializedName("ResponseInfo")
    @Expose
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    @Expose
    private Page extenderPage;

    @SerializedName("PageMap")
    @Expose
    private PageMapInfo pageMap;

    @SerializedName("ModuleMap")
    @Expose
    private PageModuleMapInfo moduleMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public Page getExtenderPage() {
        return extenderPage;
    }

    public PageMapInfo getPageMap() {
        return pageMap;
    }

    public PageModuleMapInfo getModuleMap() {
        return moduleMap;
    }
}
