/*
 * Order history entry adding the order status text and its color code, which comes from the
 * "statusColorCode" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class OrderStatusLink extends PrepayModuleEntry {
	
	@SerializedName("statusColorCode")
	String colorCode;
	
	@SerializedName("orderStatus")
	String orderStatus;

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getStatusColorCode() {
		return colorCode;
	}
	
}
