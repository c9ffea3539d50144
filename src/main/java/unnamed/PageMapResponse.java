/*
 * Gson model holding a "Page" read as RewardPage, a "PageMap" read as PopupMap and the
 * "ResponseInfo"; a key missing from the JSON leaves its getter returning null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageMapResponse {
    @SerializedName("Page")
    private RewardPage page;

    @SerializedName("PageMap")
    private PopupMap pageMap;

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public RewardPage getPage() {
        return page;
    }

    public PopupMap getPageMap() {
        return pageMap;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

}
