/*
 * Reply whose "Page" is read as a suspend-services page rather than the common PrepayPage. It also
 * reads a suspend-services "PageMap", a "ModuleMap" holding review-details-change data, and
 * "ResponseInfo" as the core response info type.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PrepayPageMapResponse {
    @SerializedName("Page")
    private PrepaySuspendServicesPageResponse page;
    @SerializedName("PageMap")
    private SuspendServicesPageMapResponse pageMap;
    @SerializedName("ModuleMap")
    private ReviewDetailsChangeWrapper moduleMap;
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PrepaySuspendServicesPageResponse getPage() {
        return page;
    }

    public SuspendServicesPageMapResponse getPageMap() {
        return pageMap;
    }

    public ReviewDetailsChangeWrapper getModuleMap() {
        return moduleMap;
    }
}
