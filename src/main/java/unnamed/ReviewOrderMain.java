/*
 * Gson model of the main review section: title, discount flag and text, and the list of device
 * lines, plus ButtonResponse's fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewOrderMain extends ButtonResponse{

	@SerializedName("title")
	private String title;
	
	/**
	 * The flag is text, not a boolean, so callers compare its string value.
	 */
	@SerializedName("discountFlag")
	private String discountFlag;
	
	@SerializedName("discountText")
	private String discountText;
	
	/**
	 * The key is capitalized Devices; each entry is a DeviceLineItem2.
	 */
	@SerializedName("Devices")
	private List<DeviceLineItem2> devices;

	public String getTitle() {
		return title;
	}

	public String getDiscountFlag() {
		return discountFlag;
	}

	public String getDiscountText() {
		return discountText;
	}

	public List<DeviceLineItem2> getDevices() {
		return devices;
	}

	
		
}
