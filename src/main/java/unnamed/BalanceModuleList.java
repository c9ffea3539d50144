/*
 * Gson model extending BaseModule with a list of MessageModuleLink entries read from the
 * "ModuleLinks" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BalanceModuleList extends BaseModule {

    @SerializedName(value = "ModuleLinks")
    private List<MessageModuleLink> moduleLinks;

    public List<MessageModuleLink> getModuleLinks() {
        return moduleLinks;
    }

}
