/*
 * Top-level Gson target binding ResponseInfo, Page, a PaymentMethodWrapper ModuleMap and
 * SystemParams.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.HashMap;

public class SystemParamsModuleMapResponse
{
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PrepayPage page;

    @SerializedName("ModuleMap")
    private PaymentMethodWrapper moduleMap;

    /**
     * SystemParams must be a flat JSON object; Gson builds a HashMap keyed by parameter name, and
     * a nested object as a value would make parsing fail.
     */
    @SerializedName("SystemParams")
    private HashMap<String,String> systemParams;

    /**
     * Returns the map as held, so a caller's changes affect this response.
     */
    public HashMap<String, String> getSystemParams()
    {
        return systemParams;
    }

    public ResponseInfo getResponseInfo()
    {
        return responseInfo;
    }

    public PrepayPage getPage()
    {
        return page;
    }

    public PaymentMethodWrapper getModuleMap()
    {
        return moduleMap;
    }


}
