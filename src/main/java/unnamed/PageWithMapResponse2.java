package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Response wrapper with a styled page, its ResponseInfo and a "PageMap" object parsed as
 * PreOrderPopupHolder.
 */
public class PageWithMapResponse2 {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;
    @SerializedName("Page")
    private StyledPage page;
    @SerializedName("PageMap")
    private PreOrderPopupHolder pageMap;

    public ResponseInfo getResponseInfo() {
        return this.responseInfo;
    }

    public StyledPage getPage() {
        return this.page;
    }

    public PreOrderPopupHolder getPageMap() {
        return this.pageMap;
    }
}
