/*
 * Gson-mapped module map for the add-ons response, holding the feature list entries read from the
 * ModuleLinks key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrepayAddOnsModuleMapResponse extends BaseModule {

    @SerializedName("ModuleLinks")
    private List<PrepayAddOnsFeatureListResponse> moduleLinks;

    public List<PrepayAddOnsFeatureListResponse> getModuleLinks() {
        return moduleLinks;
    }

}
