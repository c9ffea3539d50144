/*
 * Top-level Gson target that binds ResponseInfo, Page, an AutopayLinksResponse ModuleMap and an
 * AutopayPRBundle PageMap.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ModuleMapRefPageMapResponse
{
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PrepayPage page;

    /**
     * PageMapResponse5 uses the same AutopayLinksResponse type as its ModuleMap but has a
     * different PageMap type and no ResponseInfo.
     */
    @SerializedName("ModuleMap")
    private AutopayLinksResponse moduleMap;

    @SerializedName("PageMap")
    private AutopayPRBundle pageMap;


    public AutopayPRBundle getPageMap()
    {
        return pageMap;
    }

    public ResponseInfo getResponseInfo()
    {
        return responseInfo;
    }

    public PrepayPage getPage()
    {
        return page;
    }

    public AutopayLinksResponse getModuleMap()
    {
        return moduleMap;
    }
}
