/*
 * Gson model for a response with "ResponseInfo", a "Page" read as PartnerPage and a "PageMap" read
 * as TnCPopupsHolder; it has no equals or hashCode, so instances compare by identity.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageAndPageMapResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;


    @SerializedName("Page")
    private PartnerPage page;

    @SerializedName("PageMap")
    private TnCPopupsHolder pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }


    public PartnerPage getPage() {
        return page;
    }

    public TnCPopupsHolder getPageMap() {
        return pageMap;
    }
}
