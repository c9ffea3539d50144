/*
 * A BaseModule2 with a list of module links, each a plan detail with its own nested section.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IntlInterceptModule extends BaseModule2 {

    @SerializedName("ModuleLinks")
    private List<PlanDetailModuleLink> moduleLinks;

    public List<PlanDetailModuleLink> getModuleLinks() {
        return moduleLinks;
    }
}
