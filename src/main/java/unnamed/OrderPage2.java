/*
 * Order page model: a title, a message, a name-keyed button map and a list of OrderLink entries,
 * each holding its own shipments.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;
import java.util.List;

public class OrderPage2 {
	@SerializedName("title")
	private String title;
	@SerializedName("message")
	private String message;
	/**
	 * The capitalised keys ButtonMap and Links have to match the JSON exactly; absent ones leave
	 * null.
	 */
	@SerializedName("ButtonMap")
	private HashMap<String, ButtonActionWithExtraParams> buttonMap;
	@SerializedName("Links")
	private List<OrderLink> links;

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public List<OrderLink> getLinks() {
		return links;
	}

	public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}
}
