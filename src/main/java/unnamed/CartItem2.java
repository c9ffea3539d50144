/*
 * Holds one cart line, a SKU and a quantity, which Gson writes under the names sku and qty; only
 * the SKU has a getter.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartItem2 {

    @Expose(serialize = true)
    @SerializedName("qty")
    private Integer quantity;

    public CartItem2(String sku, Integer qty) {
        this.quantity = qty;
        this.sku = sku;
    }

    @Expose(serialize = true)
    @SerializedName("sku")
    private String sku;

    public String getSku() {
        return sku;
    }
}
