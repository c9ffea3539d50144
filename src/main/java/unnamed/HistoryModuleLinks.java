/*
 * Gson model extending BaseModule with a list of PrepayModuleEntry links from the "ModuleLinks"
 * key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryModuleLinks extends BaseModule {

    @SerializedName(value = "ModuleLinks")
    private List<PrepayModuleEntry> moduleLinks;

    public List<PrepayModuleEntry> getModuleLinks() {
        return moduleLinks;
    }
}
