package unnamed;

import com.google.gson.annotations.SerializedName;

public class PromoModuleMap {

    /**
     * Null when the page map carries no "promoDiscountAlert" key.
     */
    @SerializedName(value = "promoDiscountAlert")
    private ByodProtectionAlert promoDiscountAlert;

    public ByodProtectionAlert getPromoDiscountAlert() {
        return promoDiscountAlert;
    }
}
