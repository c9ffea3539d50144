/*
 * Store locator page model that adds map switches, a location-services alert and a billing zip
 * code to RetailPage2.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreLocatorPage2 extends RetailPage2 {

    /**
     * The map switches are strings, not booleans, so callers compare the text themselves.
     */
    @Expose
    @SerializedName("enableGoogleMap")
    private String enableGoogleMap;

    /**
     * The JSON key enablestaticMap keeps its lower-case s and must match exactly.
     */
    @Expose
    @SerializedName("enablestaticMap")
    private String enableStaticMap;

    /**
     * Bound from the key locationServicesAlertRtl.
     */
    @Expose
    @SerializedName("locationServicesAlertRtl")
    private LocationServicesAlert locationServicesAlert;
    
    @Expose
    @SerializedName("billingZipCode")
    private String billingZipCode;

    public LocationServicesAlert getLocationServicesAlert() {
        return locationServicesAlert;
    }

    public String getEnableGoogleMap() {
        return enableGoogleMap;
    }

    public String getEnableStaticMap() {
        return enableStaticMap;
    }
    
    public String getBillingZipCode() {
        return billingZipCode;
    }
}
