/*
 * Binds a message card: title, message, an access message with its color string, and a button map
 * keyed by string.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;

public class MessageCard {

	@SerializedName("title")
	private String title;

	@SerializedName("message")
	private String message;

    @SerializedName("accessMessage")
    private String accessMessage;

    @SerializedName("accessMessageColor")
    private String accessMessageColor;

	@Expose
    @SerializedName(value = "ButtonMap", alternate = {"buttonMap"})
	private HashMap<String, ButtonActionWithExtraParams> buttonMap;

	public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

    public String getAccessMessageColor() {
        return accessMessageColor;
    }

    public String getAccessMessage() {
        return accessMessage;
    }
}
