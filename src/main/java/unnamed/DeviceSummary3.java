package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Class DeviceSummary3.
 */
public class DeviceSummary3 extends ButtonResponse{

	/**
	 * Gets the device color.
	 *
	 * @return the device color
	 */
	public String getDeviceColor() {
		// TradeInDevice and MailInRebateDevice extend this class. A new key here must not reuse
		// one of theirs, or Gson rejects the subclass.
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
	 * Gets the device title.
	 *
	 * @return the device title
	 */
	public String getDeviceTitle() {
		return deviceTitle;
	}

	/**
	 * Gets the sub total due.
	 *
	 * @return the sub total due
	 */
	public String getSubTotalDue() {
		// The key is "subtotalDue" with a lowercase t, unlike the getter name.
		return subTotalDue;
	}

	/**
	 * Gets the line items.
	 *
	 * @return the line items
	 */
	public List<LineItemDetail2> getLineItems() {
		return lineItems;
	}

	/**
	 * Gets the title.
	 *
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Gets the message.
	 *
	 * @return the message
	 */
	public String getMessage() {
		// Filled from "msg" or "message"; if both appear, the one read last wins.
		return message;
	}

	/**
	 * Gets the quantity.
	 *
	 * @return the quantity
	 */
	public String getQuantity() {
		// Filled from "qty" or "quantity", kept as a string.
		return quantity;
	}

	/**
	 * Instantiates a new device summary.
	 */
	public DeviceSummary3(){}

	/** The device title. */
	@SerializedName("deviceTitle")
	private String deviceTitle;

	/** The device size. */
	@SerializedName("deviceSize")
	private String deviceSize;

	/** The device color. */
	@SerializedName("deviceColor")
	private String deviceColor;

	/** The sub total due. */
	@SerializedName("subtotalDue")
	private String subTotalDue;
	
	/** The line items. */
	@SerializedName("lineItems")
	private List<LineItemDetail2> lineItems;

	/** The title. */
	@SerializedName("title")
	private String title;

	/** The message. */
	@SerializedName( value = "msg", alternate = {"message"})
	private String message;

	/** The quantity. */
	@SerializedName( value = "qty", alternate = {"quantity"})
	private String quantity;
	
}
