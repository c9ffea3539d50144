/*
 * Holds the add-travel-destination response as Gson fills it: the response info, the page labels
 * and the module map wrapping the countries. Each getter returns null when its key is absent.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for the add-travel-destination response.
 */
public class AddTravelDestinationJson {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private DestinationLabels page;

    @SerializedName("ModuleMap")
    private DestinationCountriesWrapper moduleMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public DestinationLabels getPage() {
        return page;
    }

    public DestinationCountriesWrapper getModuleMap() {
        return moduleMap;
    }
}
