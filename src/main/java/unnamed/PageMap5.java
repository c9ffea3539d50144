/*
 * A page map that holds three optional pages: device OS details, a discount interstitial and a
 * parental device group page.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageMap5 {

    /**
     * Accepts "deviceOSDetails", "byodConnectedDevice" or "byodTablet". These keys start in
     * lowercase, unlike the capitalised ones ByodModuleMap2 accepts, and Gson matches names
     * exactly.
     */
    @SerializedName(value = "deviceOSDetails", alternate = {"byodConnectedDevice", "byodTablet"})
    private DynamicPage deviceOsDetails;

    @SerializedName(value = "byodDiscountInterstitial")
    private ScreenFooterContent byodDiscountInterstitial;

    @SerializedName(value = "createParentalDeviceGroup")
    private NicknamePage createParentalDeviceGroup;

    public DynamicPage getDeviceOsDetails() {
        return deviceOsDetails;
    }

    public ScreenFooterContent getByodDiscountInterstitial() {
        return byodDiscountInterstitial;
    }

    public NicknamePage getCreateParentalDeviceGroup() {
        return createParentalDeviceGroup;
    }
}
