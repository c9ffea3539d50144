package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Class DeviceItem5.
 */
public class DeviceItem5 extends ProductBase {


	/**
	 * Gets the mtn to upgrade.
	 *
	 * @return the mtn to upgrade
	 */
	public String getMtnToUpgrade() {
		return mtnToUpgrade;
	}
	
	/**
	 * Gets the device color.
	 *
	 * @return the device color
	 */
	public String getDeviceColor() {
		return deviceColor;
	}
	
	/**
	 * Gets the device size.
	 *
	 * @return the device size
	 */
	public String getDeviceSize() {
		return deviceSize;
	}
	
	/**
	 * Gets the device prod id.
	 *
	 * @return the device prod id
	 */
	public String getDeviceProdId() {
		return deviceProdId;
	}
	
	/**
	 * Gets the line items.
	 *
	 * @return the line items
	 */
	public List<String> getLineItems() {
		// Plain strings, unlike the LineItemDetail2 lists in the breakdown sections.
		return lineItems;
	}

	/**
	 * Gets the quantity.
	 *
	 * @return the quantity
	 */
	public String getQuantity() {
		// Filled from "qty" or "quantity"; if both appear, Gson keeps the one it reads last. It
		// stays a string, so nothing parses it here.
		return quantity;
	}

	/**
	 * Gets the eyebrow text.
	 *
	 * @return the eyebrow text
	 */
	public String getEyebrowText() {
		return eyebrowText;
	}

	/**
	 * Gets the category.
	 *
	 * @return the category
	 */
	public String getCategory() {
		// Category text as sent; no value is checked here.
		return category;
	}


	/**
	 * Instantiates a new device item.
	 */
	public DeviceItem5() {

	}

	/** The eyebrow text. */
	@SerializedName("eyebrowText")
	private String eyebrowText;

	/** The category. */
	@SerializedName("category")
	private String category;

	/** The mtn to upgrade. */
	@SerializedName("mtnToUpgrade")
	private String mtnToUpgrade;

	/** The device color. */
	@SerializedName("deviceColor")
	private String deviceColor;
	
	/** The device size. */
	@SerializedName("deviceSize")
	private String deviceSize;

	/** The device prod id. */
	@SerializedName("deviceProdId")
	private String deviceProdId;

	/** The line items. */
	@SerializedName("lineItems")
	private List<String> lineItems;

	/** The quantity. */
	@SerializedName( value = "qty", alternate = {"quantity"})
	private String quantity;

}
