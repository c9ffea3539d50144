/*
 * Gson-mapped response with a SlidePage, a module map of DeviceScanMapPage values keyed by string,
 * and a DeviceActivationScanMap page map. Getters return them unchanged, or null when absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PageModuleResponse7 {

    @SerializedName("Page")
    private SlidePage page;

    @SerializedName("ModuleMap")
    private Map<String, DeviceScanMapPage> moduleMap;

    @SerializedName("PageMap")
    private DeviceActivationScanMap pageMap;

    public SlidePage getPage() {
        return page;
    }

    public Map<String, DeviceScanMapPage> getModuleMap() {
        return moduleMap;
    }

    public DeviceActivationScanMap getPageMap() {
        return pageMap;
    }
}
