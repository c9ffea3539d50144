/*
 * Models one order entry in StatusPage's Links as a ButtonAction with status text and colour,
 * product name, order number, a split-order flag, extra parameters and shipment details.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Represents a single order.
 */
public class OrderSummary extends ButtonAction {
	/**
	 * Reads either splitOrder or isSplitOrder; with neither present the flag stays false.
	 */
	@SerializedName(value = "splitOrder", alternate = { "isSplitOrder" })
	@Expose
	private boolean splitOrder;
	@SerializedName("statusColor")
	@Expose
	private String statusColor;
	@SerializedName("status")
	@Expose
	private String status;
	@SerializedName("productName")
	@Expose
	private String productName;
	@SerializedName("orderNumber")
	@Expose
	private String orderNumber;
	/**
	 * Values are untyped, so Gson turns JSON numbers into Double: a value of 2 comes back as 2.0.
	 */
	@SerializedName("extraParameters")
	@Expose
	private Map<String, Object> extraParameters;
	
	/**
	 * Starts as an empty list when Gson builds the object through its no-argument constructor, so
	 * an absent Shipments key yields an empty list, while an explicit null sets null.
	 */
	@SerializedName("Shipments")
	private List<ShipmentDetail> shipments = new ArrayList<ShipmentDetail>();

	public Map<String, Object> getExtraParameters() {
		return extraParameters;
	}

	public String getProductName() {
		return productName;
	}

	public String getStatus() {
		return status;
	}

	public boolean isSplitOrder() {
		return splitOrder;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public List<ShipmentDetail> getShipments() {
		return shipments;
	}

	public String getStatusColor() {
		return statusColor;
	}

}
