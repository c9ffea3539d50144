/*
 * Reply that reads only "Page" and a "ModuleMap" holding account info; it reads neither a page map
 * nor response info.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PrepayModuleOnlyResponse {
    @SerializedName("ModuleMap")
    private AccountInfo moduleMap;
    @SerializedName("Page")
    private PrepayPage page;

    public PrepayPage getPage() {
        return page;
    }

    public AccountInfo getModuleMap() {
        return moduleMap;
    }
}
