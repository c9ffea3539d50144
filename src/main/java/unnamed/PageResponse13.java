/*
 * Top-level response pairing ResponseInfo with a StyledPage body. Unlike PageWithMapResponse2, it
 * reads no PageMap key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageResponse13 {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;
    @SerializedName("Page")
    private StyledPage page;

    public ResponseInfo getResponseInfo() {
        return this.responseInfo;
    }

    public StyledPage getPage() {
        return this.page;
    }
}
