/*
 * Binds Page, an AutopayLinksResponse ModuleMap and a ScanCCWrapper PageMap; no ResponseInfo is
 * mapped, so Gson ignores that key if it is sent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageMapResponse5
{

    @SerializedName("Page")
    private PrepayPage page;

    @SerializedName("ModuleMap")
    private AutopayLinksResponse moduleMap;

    @SerializedName("PageMap")
    private ScanCCWrapper pageMap;

    public ScanCCWrapper getPageMap()
    {
        return pageMap;
    }

    public AutopayLinksResponse getModuleMap()
    {
        return moduleMap;
    }

    public PrepayPage getPage()
    {
        return page;
    }
}
