/*
 * Top-level Gson model for a product reviews reply. It holds response info, page data and a
 * ProductReviewsModule, each read from its capitalized key and null when missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ProductReviewsResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private BasePage7 page;

    @SerializedName("ModuleMap")
    private ProductReviewsModule moduleMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public BasePage7 getPage() {
        return page;
    }

    public ProductReviewsModule getModuleMap() {
        return moduleMap;
    }
}
