package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Module map of the order history answer. Either module may be missing.
 */
public class ModuleMapEntry {
	@SerializedName("orderConfirmation")
	private OrderConfirmationBlock orderConfirmation;
	@SerializedName("rdOrderHistory")
	private OrderPage2 orderPage;

	public OrderConfirmationBlock getOrderConfirmation() {
		return orderConfirmation;
	}

	public OrderPage2 getOrderPage() {
		return orderPage;
	}
}
