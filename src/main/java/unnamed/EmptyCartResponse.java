/*
 * Top-level empty-cart reply: a PageInfo4 page, a module map leading to the EmptyCart message, and
 * the ResponseInfo block. Any part missing from the JSON stays null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class EmptyCartResponse {

    @SerializedName("Page")
    private PageInfo4 page;

    @SerializedName("ModuleMap")
    private EmptyCartModule moduleMap;

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PageInfo4 getPage() {
        return page;
    }

    public EmptyCartModule getModuleMap() {
        return moduleMap;
    }
}
