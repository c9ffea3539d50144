/*
 * Gson model of one device entry: quantity, title, color, size, subtotal, a message and a nested
 * list of LineItem4 rows, plus the ResponseInfo and ButtonMap from BaseModule2.
 * MailInRebateDeviceItem and TradeInDeviceItem extend it with their own fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceItem3 extends BaseModule2 {

	/**
	 * Read from qty or quantity and kept as a string, so any numeric use needs parsing by the
	 * caller.
	 */
	@SerializedName(value = "qty", alternate = "quantity")
	private String quantity;

	@SerializedName("deviceTitle")
	private String deviceTitle;

	@SerializedName("subtotalDue")
	private String subTotalDue;

	@SerializedName("lineItems")
	private List<LineItem4> lineItems;

	@SerializedName("deviceColor")
	private String deviceColor;

	@SerializedName("deviceSize")
	private String deviceSize;

	@SerializedName("title")
	private String title;

	/**
	 * Reads msg or message, the same pair of keys the page-level msg field accepts.
	 */
	@SerializedName(value = "msg", alternate = "message" )
	private String message;


	public String getDeviceColor() {
		return deviceColor;
	}

	public String getDeviceSize() {
		return deviceSize;
	}

	public String getDeviceTitle() {
		return deviceTitle;
	}

	public String getSubTotalDue() {
		return subTotalDue;
	}

	public List<LineItem4> getLineItems() {
		return lineItems;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public String getQuantity() {
		return quantity;
	}

}
