/*
 * Describes one shipping option: its id, an added-option id, a short description, an estimated
 * delivery date as text, an "isSDD" string and a list of DeliverySlot entries. isSDD is held as a
 * String, so callers compare text instead of reading a boolean. Absent keys leave nulls, the slot
 * list included.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShippingOption {
    @SerializedName(value = "shortDescription")
    private String shortDescription;
    @SerializedName(value = "isSDD")
    private String isSDD;
    @SerializedName(value = "shippingOptionId")
    private String shippingOptionId;
    @SerializedName(value = "addedShippingOptionId")
    private String addedShippingOptionId;
    @SerializedName(value = "estimatedDeliveryDate")
    private String estimatedDeliveryDate;
    @SerializedName(value = "deliverySlots")
    private List<DeliverySlot> deliverySlots;

    public String getShortDescription() {
        return this.shortDescription;
    }

    public String getShippingOptionId() {
        return this.shippingOptionId;
    }

    public String getAddedShippingOptionId() {
        return this.addedShippingOptionId;
    }

    public String getEstimatedDeliveryDate() {
        return this.estimatedDeliveryDate;
    }

    public String getIsSDD() {
        return this.isSDD;
    }

    public List<DeliverySlot> getDeliverySlots() {
        return this.deliverySlots;
    }
}
