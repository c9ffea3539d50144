/*
 * Gson model for the ModuleMap of a product size response. It gives the ColorSizeList under
 * ProductSize and two OrderState objects for the order and pre-order states; any absent key leaves
 * its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ProductModuleMap2 {
    @SerializedName("ProductSize")
    private ColorSizeList productSize;

    public ColorSizeList getProductSize() {
        return productSize;
    }
    @SerializedName("ProductOrderState")
    private OrderState productOrderState;

    @SerializedName("ProductPreOrderState")
    private OrderState productPreOrderState;

    public OrderState getProductOrderState() {
        return productOrderState;
    }

    public OrderState getProductPreOrderState() {
        return productPreOrderState;
    }

}
