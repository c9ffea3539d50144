/*
 * Module map for order confirmation: OrderConfirmationPRS gives an OrderConfirmation and TagModule
 * gives store pickup tag data, each null when absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class OrderConfirmationModuleMap {

	@SerializedName("OrderConfirmationPRS")
	private OrderConfirmation orderConfirmation;

	@SerializedName("TagModule")
	private StorePickupTagModule tagModule;

	public OrderConfirmation getOrderConfirmation() {
		return orderConfirmation;
	}

	public StorePickupTagModule getTagModule() {
		return tagModule;
	}
}
