/*
 * Module map wrapper that exposes the "OrderHistory" section of an order history response.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class OrderHistoryModuleMap {
	
	@SerializedName("OrderHistory")
	OrderHistorySection orderHistory;

	public OrderHistorySection getOrderHistory() {
		return orderHistory;
	}

}
