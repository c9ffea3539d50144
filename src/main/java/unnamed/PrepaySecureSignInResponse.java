/*
 * Gson target for the secure sign-in response, exposing the PrepaySecureSignInPage and
 * ResponseInfo that PrepaySecureSignInConverter turns into its model. Both stay null when their
 * key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PrepaySecureSignInResponse {
    @SerializedName("Page")
    private PrepaySecureSignInPage page;

    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PrepaySecureSignInPage getPage() {
        return page;
    }
}
