package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Response wrapper with a styled page, its ResponseInfo and a "PageMap" object parsed as
 * PageMapData2.
 */
public class PageWithMapResponse2 {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;
    @SerializedName("Page")
    private StyledPage page;
    @SerializedName("PageMap")
    private PageMapData2 pageMap;

    public ResponseInfo getResponseInfo() {
        return this.responseInfo;
    }

    public StyledPage getPage() {
        return this.page;
    }

    public PageMapData2 getPageMap() {
        return this.pageMap;
    }
}
