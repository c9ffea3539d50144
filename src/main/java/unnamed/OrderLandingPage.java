package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;
import java.util.List;

/**
 * Open orders module. Like OrderPage2, the ButtonMap and Links keys are capitalised.
 */
public class OrderLandingPage {
	@SerializedName("title")
	private String title;
	@SerializedName("message")
	private String message;
	@SerializedName("ButtonMap")
	private HashMap<String, ButtonActionWithExtraParams> buttonMap;
	/**
	 * Each link is one order, with its order number and shipments.
	 */
	@SerializedName("Links")
	private List<ShipmentOrder> links;

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}

	public List<ShipmentOrder> getLinks() {
		return links;
	}
}
