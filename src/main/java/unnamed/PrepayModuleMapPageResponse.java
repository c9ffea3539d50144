/*
 * Reply whose "Page" is a slide show page. Its "ModuleMap" maps module keys to HandSwipeModule
 * entries, and its "PageMap" maps page keys to ScanHelpPage entries; absent keys leave the fields
 * null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PrepayModuleMapPageResponse {
    @SerializedName("ModuleMap")
    private Map<String, HandSwipeModule> moduleMap;
    @SerializedName("Page")
    private SlideShowPage page;
    @SerializedName("PageMap")
    private Map<String, ScanHelpPage> pageMap;

    public SlideShowPage getPage() {
        return page;
    }

    public Map<String, HandSwipeModule> getModuleMap() {
        return moduleMap;
    }

    public Map<String, ScanHelpPage> getPageMap() {
        return pageMap;
    }
}
