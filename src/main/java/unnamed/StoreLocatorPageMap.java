/*
 * Page map of a store locator response. It holds store locator details from "storeLocatorDetails"
 * and the location services alert from "locationServicesAlertRtl"; either is null when its key is
 * absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Holds store locator data
 */
public class StoreLocatorPageMap {

    @SerializedName("storeLocatorDetails")
    private StoreLocatorPageInfo storeLocatorDetails;
    @SerializedName("locationServicesAlertRtl")
    private LocationServicesAlert locationServicesAlert;

    public StoreLocatorPageInfo getStoreLocatorDetails() {
        return storeLocatorDetails;
    }

    public LocationServicesAlert getLocationServicesAlert() {
        return locationServicesAlert;
    }
}
