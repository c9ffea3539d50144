/*
 * Holds one status message from JSON: a code, type, text, hint, colour and a link with extra
 * parameters, on top of BasePage4's fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class StatusMessage extends BasePage4 {

	@Expose
	@SerializedName("messageCode")
	private String messageCode;
	@Expose
	@SerializedName("messageType")
	private String messageType;
	@Expose
	@SerializedName("statusMessage")
	private String statusMessage;
	@Expose
	@SerializedName("statusMessageHint")
	private String statusMessageHint;
	/**
	 * The colour comes as a plain string; its format is not checked here.
	 */
	@Expose
	@SerializedName("statusMessageColor")
	private String statusMessageColor;
	/**
	 * The JSON key is "Link" with a capital L; since Gson matches names case-sensitively, a
	 * lower-case "link" key would not fill this field.
	 */
	@Expose
	@SerializedName("Link")
	private ButtonActionWithExtraParams link;

	public String getMessageCode() {
		return messageCode;
	}

	public String getMessageType() {
		return messageType;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public String getStatusMessageHint() {
		return statusMessageHint;
	}

	public String getStatusMessageColor() {
		return statusMessageColor;
	}

	public ButtonActionWithExtraParams getLink() {
		return link;
	}
}
