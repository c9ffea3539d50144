/*
 * Gson model of the SIM order confirmation answer: a MessagePage read from "Page" and the
 * ResponseInfo block, each null when its key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * SIM-order confirmation page.
 */
public class SimOrderConfirmResponse {

    @SerializedName("Page")
    private MessagePage page;

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public MessagePage getPage() {
        return page;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
