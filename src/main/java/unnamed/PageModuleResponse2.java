/*
 * Top-level Gson target whose Page is parsed as TouchIdInfo rather than PrepayPage, with a
 * ReviewAutopayWrapper ModuleMap and ResponseInfo.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageModuleResponse2

{
    /**
     * The "Page" object is bound to TouchIdInfo, so only that type's fields are read from it.
     */
    @SerializedName("Page")
    private TouchIdInfo page;


    @SerializedName("ModuleMap")
    private ReviewAutopayWrapper moduleMap;

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public ReviewAutopayWrapper getModuleMap()
    {
        return moduleMap;
    }

    public ResponseInfo getResponseInfo()
    {
        return responseInfo;
    }

    public TouchIdInfo getPage()
    {
        return page;
    }
}
