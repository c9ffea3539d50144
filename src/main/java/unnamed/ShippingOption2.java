/*
 * Gson model for one shipping choice: its description, estimated delivery text, its option id and
 * a separate id from addedShippingOptionId.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ShippingOption2 {

    @SerializedName("estimatedDelivery")
    private String estimatedDelivery;
    @SerializedName("shippingDescription")
    private String shippingDescription;
    @SerializedName("shippingOptionId")
    private String shippingOptionId;
    /**
     * A second id kept apart from shippingOptionId; the two come from different keys, so they may
     * differ and each may be null on its own.
     */
    @SerializedName("addedShippingOptionId")
    private String addedShippingOptionId;

    public String getShippingDescription() {
        return shippingDescription;
    }

    public String getShippingOptionId() {
        return shippingOptionId;
    }

    public String getAddedShippingOptionId() {
        return addedShippingOptionId;
    }

    public String getEstimatedDelivery() {
        return estimatedDelivery;
    }
}
