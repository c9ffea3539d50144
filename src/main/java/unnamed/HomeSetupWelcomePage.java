package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegHomeSetupOverview;

/**
 * The home setup welcome response as sent: its "Page" is the setup overview and its "ModuleMap"
 * the page's modules, each null when its key is missing.
 */
public class HomeSetupWelcomePage extends BaseResponse4 {
    @Expose
    @SerializedName("Page")
    private FivegHomeSetupOverview homeSetupOverview;

    @Expose
    @SerializedName("ModuleMap")
    private PageModuleMapInfo moduleMap;

    public FivegHomeSetupOverview getHomeSetupOverview() {
        return homeSetupOverview;
    }

    public PageModuleMapInfo getModuleMap() {
        return moduleMap;
    }
}
