package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;

/**
 * Confirmation module of the order history answer, shown after an order action went through.
 */
public class OrderConfirmationBlock {
	@SerializedName("title")
	private String title;
	@SerializedName("message")
	private String message;
	@SerializedName("ButtonMap")
	private HashMap<String, ButtonActionWithExtraParams> buttonMap;

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}
}
