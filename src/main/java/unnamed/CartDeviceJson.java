/*
 * Gson model of one cart device; CartDeviceDetailsJson.getDevices returns a list of these. It adds
 * its own fields to those ProductPriceInfo holds. It has getters only, so values come solely from
 * Gson, and any key absent from the JSON leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One device of the prepay cart response: the device price info plus the line it upgrades, its
 * name, colour, size, ids, quantity, price texts and its line item breakdown.
 */
public class CartDeviceJson extends ProductPriceInfo {

	@SerializedName("mtnToUpgrade")
	private String mtnToUpgrade;

	@SerializedName("deviceName")
	private String deviceName;

	@SerializedName("deviceColor")
	private String deviceColor;

	@SerializedName("deviceSize")
	private String deviceSize;

	@SerializedName("deviceProdId")
	private String deviceProdId;

	/**
	 * The quantity is text. Callers parse it themselves and must handle null or a non-numeric
	 * value.
	 */
	@SerializedName("quantity")
	private String quantity;

	@SerializedName("priceSuffix")
	private String priceSuffix;

	@SerializedName("installmentNote")
	private String installmentNote;

	/**
	 * A nested object deserialized as DeviceLineItems; it is null when the JSON has no lineEdit
	 * key.
	 */
	@SerializedName("lineEdit")
	private DeviceLineItems lineEdit;

	@SerializedName("footnote")
	private String footnote;

	@SerializedName("disclaimer")
	private String disclaimer;

	public String getMtnToUpgrade() {
		return mtnToUpgrade;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getDeviceColor() {
		return deviceColor;
	}

	public String getDeviceSize() {
		return deviceSize;
	}

	public String getDeviceProdId() {
		return deviceProdId;
	}

	public String getQuantity() {
		return quantity;
	}

	public String getPriceSuffix() {
		return priceSuffix;
	}

	public String getInstallmentNote() {
		return installmentNote;
	}

	public DeviceLineItems getLineEdit() {
		return lineEdit;
	}

	public String getFootnote() {
		return footnote;
	}

	public String getDisclaimer() {
		return disclaimer;
	}
}
