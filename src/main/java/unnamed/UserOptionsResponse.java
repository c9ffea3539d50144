/*
 * Top-level user options response: a BasePage2 under "Page" and a UserOptionsModuleMap under
 * "ModuleMap", which holds the option list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UserOptionsResponse {
    @SerializedName("Page")
    private BasePage2 page;

    @SerializedName("ModuleMap")
    private UserOptionsModuleMap moduleMap;

    public BasePage2 getPage() {
        return page;
    }

    public UserOptionsModuleMap getModuleMap() {
        return moduleMap;
    }
}
