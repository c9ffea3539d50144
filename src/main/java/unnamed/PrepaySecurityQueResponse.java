/*
 * Gson target for the security-question response. It holds ResponseInfo, the question Page and an
 * optional PageMap, whose forgot-password page PrepaySecurityQueConverter reads only when the
 * PageMap deserialized as non-null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PrepaySecurityQueResponse {
    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PrepaySecurityQuePage page;

    @SerializedName("PageMap")
    private PrepaySecurityQuePageMap pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PrepaySecurityQuePage getPage() {
        return page;
    }

    public PrepaySecurityQuePageMap getPageMap() {
        return pageMap;
    }
}
