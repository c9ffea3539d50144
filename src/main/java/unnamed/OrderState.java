package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderState {
    @SerializedName("orderList")
    private List<OrderItem> orderList;

    public String getInventoryAvailabilityDate() {
        return inventoryAvailabilityDate;
    }

    /**
     * Kept as the server's string; nothing here parses it.
     */
    @SerializedName("inventoryAvailabilityDate")
    private String inventoryAvailabilityDate;

    public List<OrderItem> getOrderList() {
        return orderList;
    }
}
