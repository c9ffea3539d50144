/*
 * Top section of an order review: a title, a discount flag and text, and the devices in the order,
 * parsed from the "Devices" key as OrderDeviceItem entries.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderMain extends BaseModule2 {

	@SerializedName("title")
	private String title;
	/**
	 * Kept as the string sent, not a boolean, and null when the key is absent.
	 */
	@SerializedName("discountFlag")
	private String discountFlag;
	@SerializedName("discountText")
	private String discountText;
	@SerializedName("Devices")
	private List<OrderDeviceItem> devices;

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the discountFlag
	 */
	public String getDiscountFlag() {
		return discountFlag;
	}

	/**
	 * @return the discountText
	 */
	public String getDiscountText() {
		return discountText;
	}

	/**
	 * @return the devices
	 */
	public List<OrderDeviceItem> getDevices() {
		return devices;
	}
}
