/*
 * Full page reply that reads all four top-level keys. Its "ResponseInfo" key is read as a
 * ButtonActionInfo rather than the core ResponseInfo type. "PageMap" reuses the suspend-services
 * page map, and "ModuleMap" holds travel pass details.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PrepayFullPageInfoResponse {
    @SerializedName("ResponseInfo")
    private ButtonActionInfo responseInfo;
    @SerializedName("PageMap")
    private SuspendServicesPageMapResponse pageMap;
    @SerializedName("ModuleMap")
    private TravelPassDetailsResponse moduleMap;
    @SerializedName("Page")
    private PrepayPage page;

    public ButtonActionInfo getResponseInfo() {
        return responseInfo;
    }

    public SuspendServicesPageMapResponse getPageMap() {
        return pageMap;
    }

    public PrepayPage getPage() {
        return page;
    }

    public TravelPassDetailsResponse getModuleMap() {
        return moduleMap;
    }
}
