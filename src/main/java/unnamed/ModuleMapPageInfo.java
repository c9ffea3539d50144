/*
 * Gson model pairing the "ModuleMap" object, read as FeatureConflictsResponse, with a "Page" read
 * as ButtonPage, exposed only through getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Model to include page and module map
 *
 */
public class ModuleMapPageInfo
{
    @SerializedName("ModuleMap")
    private FeatureConflictsResponse moduleMap;

    @SerializedName("Page")
    private ButtonPage page;

    public FeatureConflictsResponse getModuleMap()
    {
        return moduleMap;
    }

    public ButtonPage getPage()
    {
        return page;
    }

}
