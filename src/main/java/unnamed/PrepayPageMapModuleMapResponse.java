/*
 * Reply that reads "ModuleMap" as feature links, "PageMap" as interstitial pages and "Page" as the
 * common prepay page; each field stays null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PrepayPageMapModuleMapResponse {
    @SerializedName("ModuleMap")
    private FeatureLinksWrapper moduleMap;
    @SerializedName("PageMap")
    private InterstitialPages pageMap;
    @SerializedName("Page")
    private PrepayPage page;

    public InterstitialPages getPageMap() {
        return pageMap;
    }

    public FeatureLinksWrapper getModuleMap() {
        return moduleMap;
    }

    public PrepayPage getPage() {
        return page;
    }
}
