package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for a validate-number response.
 */
public class PrepayValidateNumberResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PrepayValidateNumberPage page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PrepayValidateNumberPage getPage() {
        return page;
    }
}
