/*
 * Binds only Page and a RefillCardsPages ModuleMap; ResponseInfo and any other top-level keys are
 * not read.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ModuleMapPageOnlyResponse
{
    @SerializedName("ModuleMap")
    private RefillCardsPages moduleMap;

    @SerializedName("Page")
    private PrepayPage page;

    public PrepayPage getPage()
    {
        return page;
    }

    public RefillCardsPages getModuleMap()
    {
        return moduleMap;
    }
}
