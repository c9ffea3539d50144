/*
 * Top-level Gson model for a product price reply. It holds response info, page data and a module
 * map, each read from its capitalized key and null when that key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ProductPriceResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private BasePage7 page;

    @SerializedName("ModuleMap")
    private ProductPriceModuleMap moduleMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public BasePage7 getPage() {
        return page;
    }

    public ProductPriceModuleMap getModuleMap() {
        return moduleMap;
    }
}
