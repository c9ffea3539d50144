/*
 * Top-level Gson target binding Page, a PaymentPagesResponse ModuleMap, a PageMapIntercepts
 * PageMap and SystemParams parsed as AppConfig4.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageSystemParamsResponse
{
    @SerializedName("Page")
    private PrepayPage page;

    @SerializedName("ModuleMap")
    private PaymentPagesResponse moduleMap;

    @SerializedName("PageMap")
    private PageMapIntercepts pageMap;

    /**
     * SystemParams is a typed object here, whereas two other responses read it as a string map.
     */
    @SerializedName("SystemParams")
    private AppConfig4 systemParams;

    /**
     * The "ResponseInfo" key is bound to ButtonActionInfo here rather than ResponseInfo, and is
     * read through getResponseInfoHeader.
     */
    @SerializedName("ResponseInfo")
    private ButtonActionInfo responseInfoHeader;

    public AppConfig4 getSystemParams()
    {
        return systemParams;
    }

    public ButtonActionInfo getResponseInfoHeader()
    {
        return responseInfoHeader;
    }

    public PrepayPage getPage()
    {
        return page;
    }

    public PaymentPagesResponse getModuleMap()
    {
        return moduleMap;
    }

    public PageMapIntercepts getPageMap()
    {
        return pageMap;
    }
}
