/*
 * Top-level Gson model of an express store response. It splits the JSON into "ResponseInfo",
 * "Page", "PageMap" and "ModuleMap" parts; the page map carries store info and the module map
 * carries the QR pass code data.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Express store related response
 */
public class ExpressStoreResponse {

    @SerializedName("ResponseInfo")
    @Expose
    private ResponseInfo ResponseInfo;
    @SerializedName("Page")
    @Expose
    private PageInfo7 page;
    @SerializedName("PageMap")
    @Expose
    private PageMap6 pageMap;
    @SerializedName("ModuleMap")
    private QrCodeModuleMap moduleMap;

    public ResponseInfo getResponseInfo() {
        return ResponseInfo;
    }

    public PageInfo7 getPage() {
        return page;
    }

    public PageMap6 getPageMap() {
        return pageMap;
    }

    public QrCodeModuleMap getModuleMap() {
        return moduleMap;
    }
}
