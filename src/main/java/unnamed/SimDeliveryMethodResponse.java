/*
 * Gson model of the SIM delivery method answer: the page under "Page" and the status under
 * "ResponseInfo"; a key absent from the JSON leaves its getter null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * SIM delivery method page.
 */
public class SimDeliveryMethodResponse {

    @SerializedName("Page")
    private DynamicPage page;

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public DynamicPage getPage() {
        return page;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
