/*
 * Gson envelope that pairs response info with a PageLayout page, both under capitalised JSON keys;
 * it has no equals or hashCode.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageInfoResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PageLayout page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PageLayout getPage() {
        return page;
    }

}
