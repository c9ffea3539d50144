package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the prepay shop landing response: the page and the list container with the
 * landing lists and promotions. A key absent from the JSON leaves its getter null.
 */
public class ShopLandingEnvelope {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private ShopLandingPage page;

    @SerializedName("ModuleMap")
    private LandingListContainer listContainer;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public ShopLandingPage getPage() {
        return page;
    }

    public LandingListContainer getListContainer() {
        return listContainer;
    }
}
