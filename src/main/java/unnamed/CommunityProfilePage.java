/*
 * Maps a profile response into page content from "Page" and the profile module from "ModuleMap";
 * like the edit-profile page it defines no equality.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CommunityProfilePage extends ResponseEnvelope2 {

    @SerializedName("Page")
    private PageContent3 page;

    public PageContent3 getPage() {
        return page;
    }

    public CommunityProfileModule getModuleMap() {
        return moduleMap;
    }

    @SerializedName("ModuleMap")
    private CommunityProfileModule moduleMap;
}
