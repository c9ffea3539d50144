package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * ModuleMap of the add-ons page: the module holding the add-on features; null when absent.
 */
public class PrepayAddOnsResponseModuleMap {

    @SerializedName("AddOnsPR")
    private PrepayAddOnsModuleMapResponse moduleLinksResponse;

    public PrepayAddOnsModuleMapResponse getModuleLinksResponse() {
        return moduleLinksResponse;
    }
}
