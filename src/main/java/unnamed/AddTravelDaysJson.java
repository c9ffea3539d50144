/*
 * Holds the add-travel-days response as Gson fills it: the response info, the page content and the
 * destination list module map. Each getter returns null when its key is absent.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for the add-travel-days response.
 */
public class AddTravelDaysJson {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private ScreenContent page;

    @SerializedName("ModuleMap")
    private DestinationListWrapper moduleMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public ScreenContent getPage() {
        return page;
    }

    public DestinationListWrapper getModuleMap() {
        return moduleMap;
    }
}
