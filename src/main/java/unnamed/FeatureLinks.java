/*
 * Module holding PrepayModuleEntry items read from the ModuleLinks key and returned by getLinks.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeatureLinks extends BaseModule {
    @SerializedName("ModuleLinks")
    List<PrepayModuleEntry> moduleLinks;

    public List<PrepayModuleEntry> getLinks() {
        return moduleLinks;
    }
}
