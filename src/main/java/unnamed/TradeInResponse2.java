/*
 * Top-level trade-in reply: ResponseInfo, a BasePage7 Page, a PageMap with the device details
 * page, and a ModuleMap holding the prompt and device list. The four parts are read independently,
 * and each getter returns null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class TradeInResponse2 {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;
    @SerializedName("Page")
    private BasePage7 page;
    @SerializedName("PageMap")
    private TradeInPageMap pageMap;
    @SerializedName("ModuleMap")
    private TradeInModuleMap moduleMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public BasePage7 getPage() {
        return page;
    }

    public TradeInModuleMap getModuleMap() {
        return moduleMap;
    }

    public TradeInPageMap getPageMap() {
        return pageMap;
    }
}
