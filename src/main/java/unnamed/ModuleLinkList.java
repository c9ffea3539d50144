/*
 * Gson module holding a list of PrepayModuleEntry links parsed from the "ModuleLinks" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModuleLinkList extends BaseModule {

    @SerializedName(value = "ModuleLinks")
    private List<PrepayModuleEntry> moduleLinks;

    public List<PrepayModuleEntry> getModuleLinks() {
        return moduleLinks;
    }
}
