/*
 * Top-level Gson target for an autopay page response, binding the JSON keys ResponseInfo, Page,
 * ModuleMap and PageMap to typed objects.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class AutopayPageResponse
{


    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PrepayPage page;

    /**
     * The field name differs from the getter getModuleMap; only the "ModuleMap" key matters for
     * parsing.
     */
    @SerializedName("ModuleMap")
    private AutopayModuleMap manageAutopayModuleMap;

    @SerializedName("PageMap")
    private AutopayTurnOffPayload pageMap;

    public ResponseInfo getResponseInfo()
    {
        return responseInfo;
    }

    public PrepayPage getPage()
    {
        return page;
    }

    public AutopayModuleMap getModuleMap()
    {
        return manageAutopayModuleMap;
    }

    public AutopayTurnOffPayload getPageMap()
    {
        return pageMap;
    }

    /**
     * Builds the text by passing this instance to ToStringHelper.reflectionToString.
     */
    @Override
    public String toString()
    {
        return ToStringHelper.reflectionToString(this);
    }
}
