/*
 * Gson model for a price response's ModuleMap, holding the DevicePriceData read from ProductPrice.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ProductPriceModuleMap {
    @SerializedName("ProductPrice")
    private DevicePriceData productPrice;

    public DevicePriceData getProductPrice() {
        return productPrice;
    }

}
