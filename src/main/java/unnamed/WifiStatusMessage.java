/*
 * Binds a Wi-Fi status card: title, message, separate connected and not-connected texts, a status
 * string and a button map.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;

public class WifiStatusMessage {
	@SerializedName("title")
	private String title;
	@SerializedName("message")
	private String message;
	@SerializedName("connectedMessage")
	private String connectedMessage;
	@SerializedName("notConnectedMessage")
	private String notConnectedMessage;
	/**
	 * Read from either "status" or "isToggle" into a String.
	 */
	@SerializedName(value = "status", alternate = {"isToggle"})
	private String status;
	@Expose
	@SerializedName(value = "ButtonMap", alternate = {"buttonMap"})
	private HashMap<String, ButtonActionWithExtraParams> buttonMap;

	public String getConnectedMessage() {
		return connectedMessage;
	}

	public String getNotConnectedMessage() {
		return notConnectedMessage;
	}

	public String getMessage() {
		return message;
	}

	public String getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}
}
