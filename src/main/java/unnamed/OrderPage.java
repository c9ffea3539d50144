/*
 * Page data for one order, adding its order number and order status strings to the PrepayPage
 * fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class OrderPage extends PrepayPage {
	
	@SerializedName("orderNumber")
	private String orderNumber;
	
	@SerializedName("orderStatus")
	private String orderStatus;

	public String getOrderNumber() {
		return orderNumber;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

}
