/*
 * Top-level reply for phone numbers and the cart: a page with a subtitle, a module map holding
 * Cart and PhoneNumbers, and the shared ResponseInfo block.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PhoneAndCartResponse {

    @SerializedName("Page")
    private SubtitlePage page;

    @SerializedName("ModuleMap")
    private CartModule moduleMap;

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public SubtitlePage getPage() {
        return page;
    }

    public CartModule getModuleMap() {
        return moduleMap;
    }
}
