/*
 * Gson model for a shop page's ModuleMap. It holds accessory size details under
 * AccShopSizeDetails, plus order and pre-order OrderState objects under the same keys
 * ProductModuleMap2 reads; absent keys leave fields null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ShopModuleMap {
    @SerializedName("AccShopSizeDetails")
    private AccessoryModuleMap accShopSizeDetails;

    @SerializedName("ProductOrderState")
    private OrderState productOrderState;

    @SerializedName("ProductPreOrderState")
    private OrderState productPreOrderState;

    public OrderState getProductPreOrderState() {
        return productPreOrderState;
    }

    public OrderState getProductOrderState() {
        return productOrderState;
    }

    public AccessoryModuleMap getAccShopSizeDetails() {
        return accShopSizeDetails;
    }
}
