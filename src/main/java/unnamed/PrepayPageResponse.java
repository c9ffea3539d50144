/*
 * Minimal Gson target for responses that carry only a confirmation Page and ResponseInfo. Either
 * getter returns null when its key is missing from the JSON.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PrepayPageResponse {

    @SerializedName("Page")
    private PrepayConfirmationPage page;

    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PrepayConfirmationPage getPage() {
        return page;
    }

}
