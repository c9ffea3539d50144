/*
 * Gson model of the store locator page. It adds to BasePage7 a flow type, a zip code, map
 * switches, result and search texts, a success value, a location modal flag and tab buttons.
 * Switch-like values such as enableStaticMap, enableGoogleMap and success stay as strings, so
 * callers compare text rather than read a boolean.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;

/**
 * Models store locator page
 */
public class StoreLocatorPage extends BasePage7 {

    @Expose
    @SerializedName("flowType")
    private String flowType;
    /**
     * Filled from "zipCode" or "billingZipCode", whichever the payload carries, and serialized
     * back as "zipCode".
     */
    @Expose
    @SerializedName(value = "zipCode", alternate = "billingZipCode")
    private String zipCode;
    /**
     * The JSON key is "enablestaticMap", with a lower-case s.
     */
    @Expose
    @SerializedName("enablestaticMap")
    private String enableStaticMap;
    @Expose
    @SerializedName("enableGoogleMap")
    private String enableGoogleMap;
    @Expose
    @SerializedName("allResults")
    private String allResults;
    @Expose
    @SerializedName("searchBarPlaceHolder")
    private String searchBarPlaceHolder;
    @Expose
    @SerializedName("success")
    private String success;
    /**
     * Package-private, unlike the other fields above; a missing key leaves it false.
     */
    @Expose
    @SerializedName("showLocationModal")
    boolean showLocationModal;
    @Expose
    @SerializedName("tab")
    List<ButtonAction> tabButtons;

    public String getFlowType() {
        return flowType;
    }

    public String getEnableStaticMap() {
        return enableStaticMap;
    }

    public String getSuccess() {
        return success;
    }

    public String getAllResults() {
        return allResults;
    }

    public String getSearchBarPlaceHolder() {
        return searchBarPlaceHolder;
    }

    public String getEnableGoogleMap() {
        return enableGoogleMap;
    }

    public String getZipCode() {
        return zipCode;
    }

    public List<ButtonAction> getTabButtons() {
        return tabButtons;
    }

    public boolean isShowLocationModal() {
        return showLocationModal;
    }
}
