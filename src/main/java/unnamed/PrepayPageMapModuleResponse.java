/*
 * Reply whose "ModuleMap" holds a device list and whose "PageMap" maps page keys to
 * ConfirmationPage2 entries. Its page and page map have the same shape as those of
 * PrepayMergeLinesPageResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PrepayPageMapModuleResponse {
    @SerializedName("ModuleMap")
    private DeviceListWrapper moduleMap;
    @SerializedName("Page")
    private PrepayPage page;
    @SerializedName("PageMap")
    private Map<String, ConfirmationPage2> pageMap;

    public PrepayPage getPage() {
        return page;
    }

    public DeviceListWrapper getModuleMap() {
        return moduleMap;
    }

    public Map<String, ConfirmationPage2> getPageMap() {
        return pageMap;
    }
}
