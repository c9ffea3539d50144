/*
 * Top-level Gson target binding ResponseInfo, Page and a PaymentHistoryHolder ModuleMap; it maps
 * no PageMap, so Gson skips any PageMap key in the JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ModuleMapOnlyResponse
{
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PrepayPage page;

    @SerializedName("ModuleMap")
    private PaymentHistoryHolder moduleMap;

    public ResponseInfo getResponseInfo()
    {
        return responseInfo;
    }

    public PrepayPage getPage()
    {
        return page;
    }

    public PaymentHistoryHolder getModuleMap()
    {
        return moduleMap;
    }
}
