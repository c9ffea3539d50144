/*
 * Top-level response pairing a BasePage3 under "Page" with a TelephoneFieldPage under "ModuleMap";
 * most other responses here use BasePage2 for "Page".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TelephoneFieldResponse {
    @SerializedName("Page")
    private BasePage3 page;

    @SerializedName("ModuleMap")
    private TelephoneFieldPage moduleMap;

    public TelephoneFieldPage getModuleMap() {
        return moduleMap;
    }

    public BasePage3 getPage() {
        return page;
    }
}
