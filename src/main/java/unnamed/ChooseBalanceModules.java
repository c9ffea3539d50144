/*
 * Gson model extending BaseModule with a list of ColorCodedModuleLink entries from the
 * "ModuleLinks" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChooseBalanceModules extends BaseModule {

    @SerializedName(value = "ModuleLinks")
    private List<ColorCodedModuleLink> moduleLinks;

    public List<ColorCodedModuleLink> getModuleLinks() {
        return moduleLinks;
    }

}
