/*
 * Gson page model, extending PrepayPage rather than BaseModule, with PrepayModuleEntry links from
 * "ModuleLinks".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModuleLinkResult extends PrepayPage {

    @SerializedName(value = "ModuleLinks")
    private List<PrepayModuleEntry> moduleLinks;

    public List<PrepayModuleEntry> getModuleLinks() {
        return moduleLinks;
    }

}
