/*
 * RetailPage2 model extended with the action links listed under the JSON key "Links".
 * StoreLocatorPageMap uses it as the location services alert.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.List;

/**
 * Location services alert with its links
 */
public class LocationServicesAlert extends RetailPage2{

    @SerializedName("Links")
    private List<ActionMap> links;

    public List<ActionMap> getLinks() {
        return links;
    }
}
