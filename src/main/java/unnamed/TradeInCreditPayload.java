package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * The trade-in credit JSON response: its page, its response info and the module map holding the
 * credit module.
 */
public class TradeInCreditPayload {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private BasePage7 page;

    @SerializedName("ModuleMap")
    private TradeInCreditWrapper creditWrapper;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public BasePage7 getPage() {
        return page;
    }

    public TradeInCreditWrapper getCreditWrapper() {
        return creditWrapper;
    }
}
