/*
 * Groups the product page modules: a colour list and separate order and pre-order states, both
 * parsed as ProductOrderState.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ProductModuleMap {


    /**
     * Filled from "ProductColors" or "AccShopColorDetails", so one class reads either payload;
     * ColorList2 likewise accepts two list keys.
     */
    @SerializedName(alternate = "AccShopColorDetails", value = "ProductColors")
    private ColorList2 productColors;

    @SerializedName("ProductOrderState")
    private ProductOrderState productOrderState;

    @SerializedName("ProductPreOrderState")
    private ProductOrderState productPreOrderState;

    public ColorList2 getProductColors() {
        return productColors;
    }

    public ProductOrderState getProductOrderState() {
        return productOrderState;
    }

    public ProductOrderState getProductPreOrderState() {
        return productPreOrderState;
    }
}
