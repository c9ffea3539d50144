/*
 * Groups a response's ResponseInfo, its Page4 page and a ShippingOptionsModule read from the
 * "ModuleMap" key, and each is null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageResponse24 {
    @SerializedName(value = "ResponseInfo")
    private ResponseInfo responseInfo;
    @SerializedName(value = "Page")
    private Page4 page;
    @SerializedName(value = "ModuleMap")
    private ShippingOptionsModule moduleMap;

    public ResponseInfo getResponseInfo() {
        return this.responseInfo;
    }

    public Page4 getPage() {
        return this.page;
    }

    public ShippingOptionsModule getModuleMap() {
        return this.moduleMap;
    }
}
