/*
 * Top-level Gson model for a product size reply. It holds response info, page data, a
 * ProductModuleMap2 and a PageMap of named PageMapEntry objects, each null when its key is
 * missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class ProductSizeResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private BasePage7 page;

    @SerializedName("ModuleMap")
    private ProductModuleMap2 moduleMap;

    /**
     * The keys are taken verbatim from the member names of the PageMap JSON object.
     */
    @SerializedName("PageMap")
    private Map<String, PageMapEntry> pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public BasePage7 getPage() {
        return page;
    }

    public ProductModuleMap2 getModuleMap() {
        return moduleMap;
    }

    public Map<String, PageMapEntry> getPageMap() {
        return pageMap;
    }
}
