package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Answer of the account creation page (read by NewUserCreateAccountConverter): the page data and
 * the top-level ResponseInfo, which the converter replaces with the page's own when it is absent.
 */
public class SigningInfoResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    private SetupPageData pageData;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public SetupPageData getPageData() {
        return pageData;
    }
}
