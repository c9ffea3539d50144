/*
 * Top-level device selection response that pairs ResponseInfo, the DeviceSelectionPage2 body and
 * footer links. The PageMap key is parsed as a single PageFooter object, not as a map.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class DeviceSelectionResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private DeviceSelectionPage2 page;

    @SerializedName("PageMap")
    private PageFooter pageMap;

    public ResponseInfo getResponseInfo() {
        return this.responseInfo;
    }

    public DeviceSelectionPage2 getPage() {
        return this.page;
    }

    public PageFooter getPageMap() {
        return this.pageMap;
    }
}
