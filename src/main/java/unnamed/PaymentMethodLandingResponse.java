package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Gson binding for the prepay payment method landing reply: Page, ModuleMap, SystemParams and
 * ResponseInfo. Any key absent from the JSON leaves its field null.
 */
public class PaymentMethodLandingResponse
{
    @SerializedName("Page")
    private PrepayPage page;

    @SerializedName("ModuleMap")
    private PaymentMethodHolder moduleMap;

    @SerializedName("SystemParams")
    private HashMap<String, String> systemParams;

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public PrepayPage getPage()
    {
        return page;
    }

    public PaymentMethodHolder getModuleMap()
    {
        return moduleMap;
    }

    public HashMap<String, String> getSystemParams()
    {
        return systemParams;
    }

    public ResponseInfo getResponseInfo()
    {
        return responseInfo;
    }
}
