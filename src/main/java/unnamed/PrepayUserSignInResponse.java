/*
 * Gson target for the sign-in response, holding ResponseInfo, a PrepayUserSignInPage and an
 * optional PageMap. PrepayUserSignInConverter builds the validation model from the PageMap's
 * number-validation page only when this getter returns non-null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PrepayUserSignInResponse {
    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PrepayUserSignInPage page;

    @SerializedName("PageMap")
    private PrepayUserSignInPageMap pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PrepayUserSignInPage getPage() {
        return page;
    }

    public PrepayUserSignInPageMap getPageMap() {
        return pageMap;
    }

}
