/*
 * Top-level Gson target for the account PIN response, pairing the response info with the page;
 * either one is null when its key is missing.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for an account PIN response.
 */
public class PrepayAccountPinResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PrepayAccountPinPage page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PrepayAccountPinPage getPage() {
        return page;
    }
}
