/*
 * Gson binding for the JSON "ModuleLinks" array, read as a list of AccountModuleLink entries on
 * top of the BaseModule fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountModuleLinks extends BaseModule {

    @SerializedName("ModuleLinks")
    private List<AccountModuleLink> moduleLinks;

    public List<AccountModuleLink> getModuleLinks() {
        return moduleLinks;
    }

}
