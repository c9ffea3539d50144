/*
 * Order summary module that adds an item count and an order id to the base module; both are
 * strings, the count included.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class OrderSummaryModule extends BaseModule2 {

	@SerializedName("itemCount")
	private String itemCount;

	@SerializedName("orderId")
	private String orderId;

	public String getItemCount() {
		return itemCount;
	}

	public String getOrderId() {
		return orderId;
	}
}
