/*
 * Maps a response whose top-level keys ResponseInfo, Page and PageMap become a ResponseInfo, a
 * SupportPageContent and a PageMapContent; each stays null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageMapResponse3 {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private SupportPageContent page;

    @SerializedName("PageMap")
    private PageMapContent pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public SupportPageContent getPage() {
        return page;
    }

    public PageMapContent getPageMap() {
        return pageMap;
    }
}
