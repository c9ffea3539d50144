/*
 * Extends BasePageResponse with a "ModuleMap" read as RewardsPage and a "PageMap" read as
 * UpgradePage.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ModulePageResponse2 extends BasePageResponse {

    @SerializedName("ModuleMap")
    private RewardsPage moduleMap;
    @SerializedName("PageMap")
    private UpgradePage pageMap;

    public RewardsPage getModuleMap() {
        return moduleMap;
    }

    public UpgradePage getPageMap() {
        return pageMap;
    }
}
