package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for the transfer-fund responses (choose the line to send funds to, review the new owner).
 */
public class TransferFundPageMapResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PrepayPage page;

    @SerializedName("ModuleMap")
    private TransferFundModuleMap moduleMap;

    @SerializedName("PageMap")
    private TransferFundPageMap pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PrepayPage getPage() {
        return page;
    }

    public TransferFundModuleMap getModuleMap() {
        return moduleMap;
    }

    public TransferFundPageMap getPageMap() {
        return pageMap;
    }
}
