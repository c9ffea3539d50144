package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Response of the shipping verification method page: the page, the verification method modules
 * keyed by name and the pages it links to. Absent keys give null.
 */
public class VerificationMethodResponse {

    @SerializedName("Page")
    private BasePage3 pageResponse;

    @SerializedName("ModuleMap")
    private Map<String, VerificationMethodModule> moduleMap;

    @SerializedName("PageMap")
    private Map<String, BasePage3> pageMap;

    public BasePage3 getPageResponse() {
        return pageResponse;
    }

    public Map<String, VerificationMethodModule> getModuleMap() {
        return moduleMap;
    }

    public Map<String, BasePage3> getPageMap() {
        return pageMap;
    }
}
