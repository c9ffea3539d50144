/*
 * Top-level envelope whose page and module map entry both use ByodDevicePage, with a page map that
 * holds a parental group creation page.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageResponse19{

    @SerializedName("Page")
    private ByodDevicePage page;

    @SerializedName("ModuleMap")
    private ByodModuleMap moduleMap;

    @SerializedName("PageMap")
    private ParentalGroupPageMap pageMap;

    public ByodDevicePage getPage() {
        return page;
    }

    public ByodModuleMap getModuleMap() {
        return moduleMap;
    }

    public ParentalGroupPageMap getPageMap() {
        return pageMap;
    }
}
