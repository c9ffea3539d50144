/*
 * Top-level product page response. "Page" is a BasePage2 here, whereas ProductDetailResponse reads
 * it as a TabPage, and "PageMap" holds TabPages keyed by string. "ModuleMap" gives the
 * ProductModuleMap, and "ResponseInfo" gives a ResponseInfo object.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class ProductPageResponse {
    @SerializedName("PageMap")
    private Map<String,TabPage> pageMap;

    @SerializedName("Page")
    private BasePage2 page;

    @SerializedName("ModuleMap")
    private ProductModuleMap moduleMap;

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;


    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public BasePage2 getPage() {
        return page;
    }

    public ProductModuleMap getModuleMap() {
        return moduleMap;
    }

    public Map<String, TabPage> getPageMap() {
        return pageMap;
    }
}
