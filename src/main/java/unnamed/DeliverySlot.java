/*
 * Gson model of a delivery slot, pairing an id with its slot text; neither field has a setter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeliverySlot {
	@SerializedName("id")
	private String id;
	@SerializedName("deliverySlot")
	private String deliverySlot;

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the deliverySlot
	 */
	public String getDeliverySlot() {
		return deliverySlot;
	}
}
