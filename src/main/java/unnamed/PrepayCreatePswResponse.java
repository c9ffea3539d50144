/*
 * Read-only Gson target for a response carrying ResponseInfo, a Page and a PageMap. Each getter
 * returns the deserialized field, or null when its key was absent from the JSON.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PrepayCreatePswResponse {
    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private CreatePswPage page;

    @SerializedName("PageMap")
    private CreatePswPageMap pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public CreatePswPage getPage() {
        return page;
    }

    public CreatePswPageMap getPageMap() {
        return pageMap;
    }
}
