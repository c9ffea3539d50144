/*
 * Holds a message and a footer text from JSON, on top of BasePage4's fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FooterMessage extends BasePage4 {

	/**
	 * Read from "messageText" or "description"; written back as "messageText".
	 */
	@Expose
	@SerializedName(value = "messageText", alternate = "description")
	private String messageText;

	@Expose
	@SerializedName("footerText")
	private String footerText;

	public String getMessageText() {
		return messageText;
	}

	public String getFooterText() {
		return footerText;
	}

}
