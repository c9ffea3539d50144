/*
 * Gson model pairing "ResponseInfo" with a "Page" read as DismissiblePage.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class DismissiblePageResponse {
    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @Expose
    @SerializedName("Page")
    private DismissiblePage page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public DismissiblePage getPage() {
        return page;
    }

}
