/*
 * Gson model of one shipping option as listed in ShippingMethodOptions items: its id, display
 * texts and delivery slots, each null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One shipping option of the prepay shipping method module.
 */
public class ShippingMethodOptionsItem {

	@SerializedName("shippingMethodId")
	private String shippingMethodId;

	/**
	 * The price stays the string the server sends; nothing here parses it or handles currency.
	 */
	@SerializedName("price")
	private String price;

	@SerializedName("label")
	private String label;

	@SerializedName("description")
	private String description;

	@SerializedName("estimatedDelivery")
	private String estimatedDelivery;

	/**
	 * Null when "deliverySlots" is absent; an empty JSON array gives an empty list instead.
	 */
	@SerializedName("deliverySlots")
	private List<DeliverySlotResponse> deliverySlots;

	public String getShippingMethodId() {
		return shippingMethodId;
	}

	public String getPrice() {
		return price;
	}

	public String getLabel() {
		return label;
	}

	public String getDescription() {
		return description;
	}

	public String getEstimatedDelivery() {
		return estimatedDelivery;
	}

	public List<DeliverySlotResponse> getDeliverySlots() {
		return deliverySlots;
	}
}
