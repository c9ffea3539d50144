/*
 * Gson model pairing a TabbedPage8 from "Page" with ModuleInfo3 entries keyed by string under
 * "ModuleMap".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Holds page and module data
 */
public class PageAndModules {

    @SerializedName("Page")
    private TabbedPage8 page;
    @SerializedName("ModuleMap")
    private Map<String, ModuleInfo3> moduleMap;

    public TabbedPage8 getPage() {
        return page;
    }

    public Map<String, ModuleInfo3> getModuleMap() {
        return moduleMap;
    }
}
