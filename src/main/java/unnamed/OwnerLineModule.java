package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Lines that can be chosen as the account owner line, in received order.
 */
public class OwnerLineModule {
    @SerializedName("ModuleLinks")
    private List<ModuleLinkEntry> moduleLinks;

    public List<ModuleLinkEntry> getModuleLinks() {
        return moduleLinks;
    }
}
