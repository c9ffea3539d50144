/*
 * Binds SystemParams as a string map, a Page parsed as TermsAndImageInfo, and an AutopayTncPages
 * PageMap; ResponseInfo and ModuleMap are not mapped.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class SystemParamsPageResponse
{


    /**
     * A null map means the key was absent.
     */
    @SerializedName("SystemParams")
    private HashMap<String,String> systemParams;


    @SerializedName("Page")
    private TermsAndImageInfo page;

    @SerializedName("PageMap")
    private AutopayTncPages pageMap;

    public HashMap<String, String> getSystemParams()
    {
        return systemParams;
    }

    public TermsAndImageInfo getPage()
    {
        return page;
    }

    public AutopayTncPages getPageMap()
    {
        return pageMap;
    }
}
