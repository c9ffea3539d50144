/*
 * Gson fills these two fields from the ResponseInfo and Page keys of the reply; a key missing from
 * the JSON leaves its getter returning null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for an enter-security-code response.
 */
public class PrepayEnterASCResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PrepayEnterASCPage page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PrepayEnterASCPage getPage() {
        return page;
    }
}
