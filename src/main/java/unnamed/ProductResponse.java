package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ProductResponse {

    @SerializedName("Page")
    private AgreementPage page;

    /**
     * Map keys are whatever names the payload uses, and each value is parsed as an AgreementPage.
     * The map is null when absent.
     */
    @SerializedName("PageMap")
    private Map<String, AgreementPage> pageMap;

    @SerializedName("ModuleMap")
    private ProductDetailModuleMap2 moduleMap;

    public Map<String, AgreementPage> getPageMap() {
        return pageMap;
    }

    public AgreementPage getPage() {
        return page;
    }

    public ProductDetailModuleMap2 getModuleMap() {
        return moduleMap;
    }
}
