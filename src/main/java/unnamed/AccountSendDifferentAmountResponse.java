/*
 * Holds the ResponseInfo and Page parts under those JSON keys; with no setters, only Gson fills
 * them, and a missing key leaves its getter returning null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for the send-a-different-amount response.
 */
public class AccountSendDifferentAmountResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private SendDifferentAmountPage page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public SendDifferentAmountPage getPage() {
        return page;
    }
}
