/*
 * Extends BasePageResponse with a "ModuleMap" object read as CreditPageData.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ModuleResponse2 extends BasePageResponse {

    @SerializedName("ModuleMap")
    private CreditPageData moduleMap;

    public CreditPageData getModuleMap() {
        return moduleMap;
    }
}
