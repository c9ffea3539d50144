/*
 * Gson holder pairing a BasePage7 from "Page" with CartModules from "ModuleMap". Each is returned
 * unchanged by its getter.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageModuleWrapper {

    public BasePage7 getPage() {
        return page;
    }

    public CartModules getModuleMap() {
        return moduleMap;
    }

    @Expose
    @SerializedName("Page")
    private BasePage7 page;
    @Expose
    @SerializedName("ModuleMap")
    private CartModules moduleMap;
}
