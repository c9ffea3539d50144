/*
 * A page map that holds two alert pages of the same type, a promo discount alert and an empty cart
 * alert, each read from its own key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PromoModuleMap {

    /**
     * Null when "promoDiscountAlert" is absent; the two fields are filled independently, so either
     * may be set without the other.
     */
    @SerializedName(value = "promoDiscountAlert")
    private ByodProtectionAlert promoDiscountAlert;

    /**
     * Null when the page map carries no "emptyCartAlertPage" key.
     */
    @SerializedName(value = "emptyCartAlertPage")
    private ByodProtectionAlert emptyCartAlertPage;

    public ByodProtectionAlert getPromoDiscountAlert() {
        return promoDiscountAlert;
    }

    public ByodProtectionAlert getEmptyCartAlertPage() {
        return emptyCartAlertPage;
    }
}
