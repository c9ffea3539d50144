/*
 * Top-level Gson target binding ResponseInfo, Page, a SavedPaymentsHolder ModuleMap and an
 * AutopayModalPages PageMap; each stays null if the JSON lacks its key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ModulePageMapResponse
{
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PrepayPage page;

    @SerializedName("ModuleMap")
    private SavedPaymentsHolder moduleMap;

    /**
     * The nested modal pages are parsed in the same pass as the rest of the response.
     */
    @SerializedName("PageMap")
    private AutopayModalPages pageMap;

    public ResponseInfo getResponseInfo()
    {
        return responseInfo;
    }

    public PrepayPage getPage()
    {
        return page;
    }

    public SavedPaymentsHolder getModuleMap()
    {
        return moduleMap;
    }

    public AutopayModalPages getPageMap()
    {
        return pageMap;
    }
}
