/*
 * A ButtonActionWithExtraParams carrying an order number and a list of Shipment entries, read from
 * the keys orderNumber and Shipments; its fields match those of OrderLink.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class ShipmentOrder extends ButtonActionWithExtraParams {
	@SerializedName("orderNumber")
	private String orderNumber;
	@SerializedName("Shipments")
	private List<Shipment> shipments;

	public List<Shipment> getShipments() {
		return shipments;
	}

	public String getOrderNumber() {
		return orderNumber;
	}
}
