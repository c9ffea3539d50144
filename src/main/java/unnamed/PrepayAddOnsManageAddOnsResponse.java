package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

/**
 * Gson shape of the manage add-ons response. Each SerializedName is the JSON key, and a key
 * missing from the JSON leaves its field null.
 */
public class PrepayAddOnsManageAddOnsResponse {

    /**
     * The Page.
     */
    @SerializedName("Page")
    private PrepayPage page;
    /**
     * The Module map.
     */
    @SerializedName("ModuleMap")
    private PrepayAddOnsManageAddOnsModuleMapResponse moduleMap;
    /**
     * The Page map.
     */
    @SerializedName("PageMap")
    private Map<String, AddOnsSeeDetailsPage> pageMap;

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
    public PrepayAddOnsManageAddOnsModuleMapResponse getModuleMap() {
        return moduleMap;
    }

    /**
     * Gets page map.
     *
     * @return the page map
     */
    public Map<String, AddOnsSeeDetailsPage> getPageMap() {
        return pageMap;
    }
}
