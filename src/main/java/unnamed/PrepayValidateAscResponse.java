/*
 * Gson target for the Asc validation response, giving PrepayValidateAscConverter the
 * PrepayValidateAscPage and ResponseInfo. Each getter returns null if its key was absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PrepayValidateAscResponse {
    @SerializedName("Page")
    private PrepayValidateAscPage page;

    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PrepayValidateAscPage getPage() {
        return page;
    }
}
