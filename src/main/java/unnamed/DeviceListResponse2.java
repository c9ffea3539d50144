/*
 * Adds a DeviceListPage under the Page key to the ResponseInfo and PageMap that BaseResponse3
 * already reads.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceListResponse2 extends BaseResponse3 {
    @SerializedName("Page")
    private DeviceListPage page;

    public DeviceListPage getPage() {
        return page;
    }
}
