/*
 * Represents one device line in an order, adding colour, quantity, inventory status and line-item
 * data to the fields inherited from ProductPriceInfo. Gson fills all of them, and this class only
 * reads them back.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDeviceItem extends ProductPriceInfo {

	@SerializedName("deviceLineItems")
	private DeviceLineItems deviceLineItems;
	@SerializedName("deviceColorSize")
	private String deviceColorSize;
	@SerializedName("deviceColor")
	private String deviceColor;
	/**
	 * Gson accepts either "qty" or "quantity"; if an object carries both, the one parsed last
	 * wins. The value stays a string, so callers must parse it if they need a number.
	 */
	@SerializedName(value = "qty", alternate = { "quantity" })
	private String quantity;
	/**
	 * Plain strings, held separately from the structured deviceLineItems object above.
	 */
	@SerializedName("lineItems")
	private List<String> lineItems;
	@SerializedName("inventoryStatusText")
	private String inventoryStatusText;
	@SerializedName("inventoryStatusColor")
	private String inventoryStatusColor;
	@SerializedName("deviceId")
	private String deviceId;

	/**
	 * @return the deviceColorSize
	 */
	public String getDeviceColorSize() {
		return deviceColorSize;
	}

	/**
	 * @return the deviceColor
	 */
	public String getDeviceColor() {
		return deviceColor;
	}

	/**
	 * @return the quantity
	 */
	public String getQuantity() {
		return quantity;
	}

	/**
	 * @return the lineItems
	 */
	public List<String> getLineItems() {
		return lineItems;
	}

	/**
	 * @return the deviceLineItems
	 */
	public DeviceLineItems getDeviceLineItems() {
		return deviceLineItems;
	}

	public String getInventoryStatusText() {
		return inventoryStatusText;
	}

	public String getInventoryStatusColor() {
		return inventoryStatusColor;
	}

	public String getDeviceId() {
		return deviceId;
	}
}
