/*
 * Top-level Gson model of a feed response, split into response info, system parameters, the main
 * feed page, the module map and the page map.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageResponse16 {

    @Expose
    @SerializedName("ResponseInfo")
    private ButtonActionInfo responseInfo;

    @SerializedName("SystemParams")
    private AppConfig4 systemParams;

    @SerializedName("Page")
    private MyFeedPage page;

    @SerializedName("ModuleMap")
    private ModuleMap3 moduleMap;

    @SerializedName("PageMap")
    private PageMap3 pageMap;


    public ButtonActionInfo getResponseInfo() {
        return responseInfo;
    }

    public AppConfig4 getSystemParams() {
        return systemParams;
    }

    public MyFeedPage getPage() {
        return page;
    }


    public PageMap3 getPageMap() {
        return pageMap;
    }

    public ModuleMap3 getModuleMap() {
        return moduleMap;
    }
}
