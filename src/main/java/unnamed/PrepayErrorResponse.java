/*
 * Gson deserialization target for error responses, holding a Page, ResponseInfo and an optional
 * PageMap typed as DeviceCompatibilityResponse. PrepayErrorConverter reads all three through the
 * getters and checks the PageMap for null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PrepayErrorResponse {
    @SerializedName("Page")
    private PrepayErrorPage page;

    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;
    
    @SerializedName("PageMap")
    private DeviceCompatibilityResponse pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PrepayErrorPage getPage() {
        return page;
    }

    public DeviceCompatibilityResponse getPageMap() {
        return pageMap;
    }

}
