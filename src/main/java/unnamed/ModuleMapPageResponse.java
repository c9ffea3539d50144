/*
 * Top-level Gson target holding ResponseInfo, Page and a BalanceHistoryHolder ModuleMap; it has no
 * PageMap field, so a PageMap key in the JSON is skipped during parsing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ModuleMapPageResponse
{
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PrepayPage page;

    @SerializedName("ModuleMap")
    private BalanceHistoryHolder moduleMap;


    public ResponseInfo getResponseInfo()
    {
        return responseInfo;
    }

    public PrepayPage getPage()
    {
        return page;
    }

    public BalanceHistoryHolder getModuleMap()
    {
        return moduleMap;
    }


}
