/*
 * Pairs the response info and the page content parsed from the "ResponseInfo" and "Page" keys;
 * with no setters, fields are filled by deserialization.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageInfoResponse5 {
    @SerializedName("ResponseInfo")
    @Expose
    private ResponseInfo responseInfo;
    @SerializedName("Page")
    @Expose
    private PageContent9 page;

    public ResponseInfo getResponseInfo() {
        return this.responseInfo;
    }

    public PageContent9 getPage() {
        return this.page;
    }
}
