/*
 * Module whose ModuleLinks array is parsed into ModuleLink3 entries; null when the key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TravelPassModules extends BaseModule{
    @SerializedName("ModuleLinks")
    List<ModuleLink3> moduleLinks;

    public List<ModuleLink3> getModuleLinks() {
        return moduleLinks;
    }
}
