/*
 * Gson model of one device line in an order review, adding color, size, quantity, eyebrow text and
 * extra text lines to ProductBase.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceLineItem2 extends ProductBase {

	@SerializedName("deviceColorSize")
	private String deviceColorSize;

	@SerializedName("deviceColor")
	private String deviceColor;

	/**
	 * Unlike AccessoryQty's int, the quantity here stays a String, read from qty or quantity, so
	 * callers parse it if they need a number.
	 */
	@SerializedName(value = "qty", alternate = "quantity")
	private String quantity;

	/**
	 * Free-text lines for the device, as a list of plain strings; null when absent.
	 */
	@SerializedName("lineItems")
	private List<String> lineItems;

	@SerializedName("eyebrowText")
	private String eyebrowText;

	public String getDeviceColorSize() {
		return deviceColorSize;
	}

	public String getDeviceColor() {
		return deviceColor;
	}

	public String getQuantity() {
		return quantity;
	}

	public List<String> getLineItems() {
		return lineItems;
	}

	public String getEyebrowText() {
		return eyebrowText;
	}

}
