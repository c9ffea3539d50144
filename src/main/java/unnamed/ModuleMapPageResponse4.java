/*
 * Gson target with a TabbedPage5 under Page and AlertMessage values keyed by string under
 * ModuleMap.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ModuleMapPageResponse4 {

    @SerializedName("Page")
    private TabbedPage5 page;

    @SerializedName("ModuleMap")
    private Map<String, AlertMessage> moduleMap;


    public TabbedPage5 getPage() {
        return page;
    }

    public Map<String, AlertMessage> getModuleMap() {
        return moduleMap;
    }


}
