/*
 * Binds just Page and a MemberLinesLinkWrapper ModuleMap; it declares no ResponseInfo, so that key
 * is ignored.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ModulePageOnlyPayload
{
    @SerializedName("ModuleMap")
    private MemberLinesLinkWrapper moduleMap;

    @SerializedName("Page")
    private PrepayPage page;

    public PrepayPage getPage()
    {
        return page;
    }

    public MemberLinesLinkWrapper getModuleMap()
    {
        return moduleMap;
    }
}
