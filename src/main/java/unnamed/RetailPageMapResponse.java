/*
 * Gson holder for the ResponseInfo, a RetailPage and AccessoryDetails from "PageMap", each
 * returned by a getter. No field carries @Expose, so this relies on a Gson that also reads
 * unannotated fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.visitus.net.tos.RetailPage;

public class RetailPageMapResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private RetailPage page;

    @SerializedName("PageMap")
    private AccessoryDetails pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public RetailPage getPage() {
        return page;
    }

    public AccessoryDetails getPageMap() {
        return pageMap;
    }
}
