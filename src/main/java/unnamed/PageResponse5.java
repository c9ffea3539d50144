/*
 * A smaller page response that carries only the status block and a PageContent2 page holding the
 * button map. Both are null when their keys are absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageResponse5 {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;
    @SerializedName("Page")
    private PageContent2 page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PageContent2 getPage() {
        return page;
    }
}
