/*
 * Maps an edit-profile response: "Page" becomes page content and "ModuleMap" the module holding
 * the edit-profile links; no equality is defined, so instances compare by identity.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CommunityEditProfilePage extends ResponseEnvelope2 {

    @SerializedName("Page")
    private PageContent3 page;

    public PageContent3 getPage() {
        return page;
    }

    public CommunityEditProfileModule getModuleMap() {
        return moduleMap;
    }

    @SerializedName("ModuleMap")
    private CommunityEditProfileModule moduleMap;
}
