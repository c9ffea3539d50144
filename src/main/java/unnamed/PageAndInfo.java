/*
 * Standalone holder binding "Page" as PageData4 alongside "ResponseInfo". Only the page is marked
 * @Expose, so a Gson that excludes unexposed fields leaves responseInfo null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageAndInfo {

    @Expose
    @SerializedName(value = "Page")
    private PageData4 page;
    @SerializedName(value = "ResponseInfo")
    ResponseInfo responseInfo;

    public PageData4 getPage() {
        return page;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
