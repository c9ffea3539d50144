/*
 * Merge-lines page reply in which "ModuleMap" holds device type options. "PageMap" is read as a
 * map from page key to ConfirmationPage2, so every keyed page there shares that one shape.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PrepayMergeLinesPageResponse {
    @SerializedName("ModuleMap")
    private DeviceTypeOptionsWrapper moduleMap;
    @SerializedName("Page")
    private PrepayPage page;
    @SerializedName("PageMap")
    private Map<String, ConfirmationPage2> pageMap;

    public PrepayPage getPage() {
        return page;
    }

    public DeviceTypeOptionsWrapper getModuleMap() {
        return moduleMap;
    }

    public Map<String, ConfirmationPage2> getPageMap() {
        return pageMap;
    }
}
