/*
 * Top-level Gson target pairing a BillBreakdownHolder ModuleMap with a TaxesAndFeesWrapper
 * PageMap, plus ResponseInfo and Page; each getter returns null when its key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ModuleMapPageMapResponse
{


    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PrepayPage page;

    /**
     * The whole ModuleMap object is bound to BillBreakdownHolder, whose fields set which module
     * keys are read.
     */
    @SerializedName("ModuleMap")
    private BillBreakdownHolder moduleMap;

    @SerializedName("PageMap")
    private TaxesAndFeesWrapper pageMap;


    public ResponseInfo getResponseInfo()
    {
        return responseInfo;
    }

    public PrepayPage getPage()
    {
        return page;
    }

    public BillBreakdownHolder getModuleMap()
    {
        return moduleMap;
    }

    public TaxesAndFeesWrapper getPageMap()
    {
        return pageMap;
    }
}
