/*
 * Gson reads the "ResponseInfo", "Page" and "PageMap" objects of a response into the three fields,
 * and the getters hand them out unchanged. Any missing key yields null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageMapResponse6 {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PageWithButtons page;

    @SerializedName("PageMap")
    private UpdatePurchasesWrapper pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PageWithButtons getPage() {
        return page;
    }

    public UpdatePurchasesWrapper getPageMap() {
        return pageMap;
    }
}
