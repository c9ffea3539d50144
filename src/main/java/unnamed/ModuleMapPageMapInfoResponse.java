/*
 * Top-level Gson target for a response whose ModuleMap is a PastPaymentWrapper and whose PageMap
 * is a PayDetailsWrapper, alongside ResponseInfo and Page.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ModuleMapPageMapInfoResponse
{
    /**
     * Field order here differs from the sibling responses but has no effect on parsing, which goes
     * by key name.
     */
    @SerializedName("ModuleMap")
    private PastPaymentWrapper moduleMap;

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PrepayPage page;

    @SerializedName("PageMap")
    private PayDetailsWrapper pageMap;

    public PastPaymentWrapper getModuleMap()
    {
        return moduleMap;
    }

    public ResponseInfo getResponseInfo()
    {
        return responseInfo;
    }

    public PrepayPage getPage()
    {
        return page;
    }

    public PayDetailsWrapper getPageMap()
    {
        return pageMap;
    }
}
