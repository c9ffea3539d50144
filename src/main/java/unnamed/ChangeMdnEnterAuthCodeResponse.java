/*
 * Gson holder for the enter-auth-code payload that maps the "ResponseInfo", "Page" and "PageMap"
 * keys to fields. A key missing from the JSON leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ChangeMdnEnterAuthCodeResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;
    @SerializedName("Page")
    private TopAlertPage page;
    @SerializedName("PageMap")
    private ChangeMdnRequestWrapper pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public TopAlertPage getPage() {
        return page;
    }


    public ChangeMdnRequestWrapper getPageMap() {
        return pageMap;
    }
}
