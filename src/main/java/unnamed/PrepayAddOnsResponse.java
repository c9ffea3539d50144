package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

/**
 * Gson shape of the add-ons response. Page map values are PrepayPage here, not
 * AddOnsSeeDetailsPage, and a missing key leaves its field null.
 */
public class PrepayAddOnsResponse  {


    /**
     * The Page.
     */
    @SerializedName("Page")
    private PrepayPage page;
    /**
     * The Module map.
     */
    @SerializedName("ModuleMap")
    private PrepayAddOnsResponseModuleMap moduleMap;
    /**
     * The Page map.
     */
    @SerializedName("PageMap")
    private Map<String, PrepayPage> pageMap;

    /**
     * The Response info.
     */
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * Gets page.
     *
     * @return the page
     */
    public PrepayPage getPage() {
        return page;
    }

    /**
     * Gets module map.
     *
     * @return the module map
     */
    public PrepayAddOnsResponseModuleMap getModuleMap() {
        return moduleMap;
    }

    /**
     * Gets page map.
     *
     * @return the page map
     */
    public Map<String, PrepayPage> getPageMap() {
        return pageMap;
    }
}
