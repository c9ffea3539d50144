/*
 * Maps a JSON body with "ResponseInfo", "Page" and "PageMap" keys onto three fields exposed only
 * through getters. A key absent from the JSON leaves its getter returning null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageMapBodyResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private TabbedPage3 page;

    @SerializedName("PageMap")
    private LineDetailsPage pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public TabbedPage3 getPage() {
        return page;
    }

    public LineDetailsPage getPageMap() {
        return pageMap;
    }
}
