/*
 * Gson model for an order state module, with a list of OrderItem entries and one string value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderState {
    @SerializedName("orderList")
    private List<OrderItem> orderList;

    /**
     * Returns the string read from the inventoryAvailabilityDate key.
     */
    public String getOrderState() {
        return inventoryAvailabilityDate;
    }

    @SerializedName("inventoryAvailabilityDate")
    private String inventoryAvailabilityDate;

    public List<OrderItem> getOrders() {
        return orderList;
    }
}
